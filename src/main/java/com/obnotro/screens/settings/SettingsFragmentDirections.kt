/*
 * Lists the navigation actions reachable from the settings screen. Each function forwards its
 * arguments unchanged to the matching AppNavDirections factory and returns that NavDirections. The
 * constructor is private, so the class is used only through its companion functions.
 */
package com.obnotro.screens.settings

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavTermsPrivacyFragment(): NavDirections =
                AppNavDirections.actionGlobalNavTermsPrivacyFragment()

        /**
         * Both registration actions take signOut and differ only in which AppNavDirections action
         * they delegate to.
         */
        fun actionGlobalNavRegistration(signOut: Boolean): NavDirections =
                AppNavDirections.actionGlobalNavRegistration(signOut)

        fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections =
                AppNavDirections.actionGlobalNavRegistrationLogOut(signOut)

        fun actionGlobalNavCreateAccountFragment(): NavDirections =
                AppNavDirections.actionGlobalNavCreateAccountFragment()

        /**
         * checkPermission defaults to false, so calling this with no argument is the same as
         * passing false explicitly.
         */
        fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
                AppNavDirections.actionGlobalNavHomeFragment(checkPermission)

        fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse): NavDirections =
                AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse)

        fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse): NavDirections =
                AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse)

        /**
         * Unlike the suggested-user and call-with-user actions, this action accepts a null
         * userResponse.
         */
        fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse?): NavDirections =
                AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse)

        fun actionGlobalNavOopsFragment(): NavDirections =
                AppNavDirections.actionGlobalNavOopsFragment()

        fun actionGlobalNavChangeAccountFragment(): NavDirections =
                AppNavDirections.actionGlobalNavChangeAccountFragment()

        fun actionGlobalNavListUsers(): NavDirections =
                AppNavDirections.actionGlobalNavListUsers()

        /**
         * Callers must supply a non-null SearchResponse here, even though SettingsFragmentArgs
         * declares its searchResponse as nullable.
         */
        fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse): NavDirections =
                AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)

        /**
         * The filter action takes the same non-null SearchResponse that the settings action does.
         */
        fun actionGlobalNavFilterFragment(searchResponse: SearchResponse): NavDirections =
                AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
    }
}
