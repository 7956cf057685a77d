/*
 * Lists the global navigation actions reachable from the call-with-user screen. Each one delegates
 * unchanged to AppNavDirections with the same arguments. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.obnotro.screens.callwithuser

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

class CallWithUserFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavTermsPrivacyFragment(): NavDirections = AppNavDirections.actionGlobalNavTermsPrivacyFragment()

        fun actionGlobalNavRegistration(signOut: Boolean): NavDirections =
            AppNavDirections.actionGlobalNavRegistration(signOut)

        fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections =
            AppNavDirections.actionGlobalNavRegistrationLogOut(signOut)

        fun actionGlobalNavCreateAccountFragment(): NavDirections = AppNavDirections.actionGlobalNavCreateAccountFragment()

        /**
         * checkPermission defaults to false here, so callers may omit it.
         */
        fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
            AppNavDirections.actionGlobalNavHomeFragment(checkPermission)

        /**
         * Accepts a null user here, whereas the call-with-user and connection actions below
         * require a non-null one.
         */
        fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse?): NavDirections =
            AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse)

        fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse): NavDirections =
            AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse)

        fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse): NavDirections =
            AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse)

        fun actionGlobalNavOopsFragment(): NavDirections = AppNavDirections.actionGlobalNavOopsFragment()

        fun actionGlobalNavChangeAccountFragment(): NavDirections = AppNavDirections.actionGlobalNavChangeAccountFragment()

        fun actionGlobalNavListUsers(): NavDirections = AppNavDirections.actionGlobalNavListUsers()

        fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse): NavDirections =
            AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)

        fun actionGlobalNavFilterFragment(searchResponse: SearchResponse): NavDirections =
            AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
    }
}
