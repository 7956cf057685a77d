/*
 * Gives the list-users screen NavDirections factories that forward their arguments unchanged to
 * the matching AppNavDirections functions. The screen reaches shared destinations, such as home or
 * user connection, through this class, while the actual actions are built in AppNavDirections.
 */
package com.obnotro.screens.listusers

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

/**
 * The private constructor means the class is used only through its companion functions.
 */
class ListUsersFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavTermsPrivacyFragment(): NavDirections =
            AppNavDirections.actionGlobalNavTermsPrivacyFragment()

        fun actionGlobalNavRegistration(signOut: Boolean): NavDirections =
            AppNavDirections.actionGlobalNavRegistration(signOut)

        fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections =
            AppNavDirections.actionGlobalNavRegistrationLogOut(signOut)

        fun actionGlobalNavCreateAccountFragment(): NavDirections =
            AppNavDirections.actionGlobalNavCreateAccountFragment()

        /**
         * checkPermission defaults to false, so callers that pass nothing, as the back handler
         * does, get false.
         */
        fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
            AppNavDirections.actionGlobalNavHomeFragment(checkPermission)

        /**
         * Destinations that show one person take the chosen UserResponse as their argument.
         */
        fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse): NavDirections =
            AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse)

        fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse): NavDirections =
            AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse)

        fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse): NavDirections =
            AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse)

        fun actionGlobalNavOopsFragment(): NavDirections =
            AppNavDirections.actionGlobalNavOopsFragment()

        fun actionGlobalNavChangeAccountFragment(): NavDirections =
            AppNavDirections.actionGlobalNavChangeAccountFragment()

        fun actionGlobalNavListUsers(): NavDirections =
            AppNavDirections.actionGlobalNavListUsers()

        /**
         * Settings and filter take a whole SearchResponse rather than a single user.
         */
        fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse): NavDirections =
            AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)

        fun actionGlobalNavFilterFragment(searchResponse: SearchResponse): NavDirections =
            AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
    }
}
