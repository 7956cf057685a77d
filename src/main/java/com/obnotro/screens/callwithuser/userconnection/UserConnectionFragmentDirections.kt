/*
 * Offers the global navigation actions reachable from the user connection screen as static factory
 * functions. Each one forwards to the matching AppNavDirections function and returns its
 * NavDirections unchanged. The private constructor leaves the companion as the only access point,
 * so callers write UserConnectionFragmentDirections.actionX(...). Nullable UserResponse and
 * SearchResponse parameters are passed through without checks.
 */
package com.obnotro.screens.callwithuser.userconnection

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

class UserConnectionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavTermsPrivacyFragment(): NavDirections = AppNavDirections.actionGlobalNavTermsPrivacyFragment()

        fun actionGlobalNavRegistration(signOut: Boolean): NavDirections =
                AppNavDirections.actionGlobalNavRegistration(signOut)

        fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections = AppNavDirections.actionGlobalNavRegistrationLogOut(signOut)

        fun actionGlobalNavCreateAccountFragment(): NavDirections = AppNavDirections.actionGlobalNavCreateAccountFragment()

        /**
         * checkPermission defaults to false, so callers may call this with no arguments.
         */
        fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections
                = AppNavDirections.actionGlobalNavHomeFragment(checkPermission)

        fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse?): NavDirections =
                AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse)

        /**
         * UserConnectionFragment.onEvent calls this to open the call screen, passing on the same
         * UserResponse it received.
         */
        fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse?): NavDirections =
                AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse)

        /**
         * Leads back to the user connection screen itself, carrying a possibly null UserResponse.
         */
        fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse?): NavDirections = AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse)

        fun actionGlobalNavOopsFragment(): NavDirections = AppNavDirections.actionGlobalNavOopsFragment()

        fun actionGlobalNavChangeAccountFragment(): NavDirections = AppNavDirections.actionGlobalNavChangeAccountFragment()

        fun actionGlobalNavListUsers(): NavDirections = AppNavDirections.actionGlobalNavListUsers()

        fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse?): NavDirections = AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)

        fun actionGlobalNavFilterFragment(searchResponse: SearchResponse?): NavDirections = AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
    }
}
