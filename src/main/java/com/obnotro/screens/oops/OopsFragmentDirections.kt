/*
 * Gives this screen its own names for the app-wide navigation actions. Each factory passes its
 * arguments unchanged to the matching AppNavDirections function and returns the NavDirections it
 * builds, ready for a NavController's navigate call. The private constructor leaves the companion
 * object as the only entry point.
 */
package com.obnotro.screens.oops

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

class OopsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavTermsPrivacyFragment(): NavDirections =
            AppNavDirections.actionGlobalNavTermsPrivacyFragment()

        fun actionGlobalNavRegistration(
            signOut: Boolean
        ): NavDirections = AppNavDirections.actionGlobalNavRegistration(signOut)

        /**
         * Takes the same signOut flag as actionGlobalNavRegistration and differs only in which
         * AppNavDirections action it forwards to.
         */
        fun actionGlobalNavRegistrationLogOut(
            signOut: Boolean
        ): NavDirections = AppNavDirections.actionGlobalNavRegistrationLogOut(signOut)

        fun actionGlobalNavCreateAccountFragment(): NavDirections =
            AppNavDirections.actionGlobalNavCreateAccountFragment()

        /**
         * checkPermission defaults to false, so a call without arguments forwards false.
         */
        fun actionGlobalNavHomeFragment(
            checkPermission: Boolean = false
        ): NavDirections = AppNavDirections.actionGlobalNavHomeFragment(checkPermission)

        /**
         * The UserResponse is passed on unchanged, as in the two factories below.
         */
        fun actionGlobalNavSuggestedUserFragment(
            userResponse: UserResponse
        ): NavDirections = AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse)

        fun actionGlobalNavCallWithUserFragment(
            userResponse: UserResponse
        ): NavDirections = AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse)

        fun actionGlobalNavUserConnectionFragment(
            userResponse: UserResponse
        ): NavDirections = AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse)

        fun actionGlobalNavOopsFragment(): NavDirections =
            AppNavDirections.actionGlobalNavOopsFragment()

        fun actionGlobalNavChangeAccountFragment(): NavDirections =
            AppNavDirections.actionGlobalNavChangeAccountFragment()

        fun actionGlobalNavListUsers(): NavDirections = AppNavDirections.actionGlobalNavListUsers()

        fun actionGlobalNavSettingsFragment(
            searchResponse: SearchResponse
        ): NavDirections = AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)

        fun actionGlobalNavFilterFragment(
            searchResponse: SearchResponse
        ): NavDirections = AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
    }
}
