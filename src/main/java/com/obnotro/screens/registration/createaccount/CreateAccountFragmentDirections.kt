/*
 * Exposes the app's global navigation actions under the CreateAccountFragment name. Each companion
 * function forwards its arguments unchanged to the matching AppNavDirections factory and returns
 * that NavDirections for a NavController. No state is kept, and the private constructor leaves the
 * companion functions as the only way in.
 */
package com.obnotro.screens.registration.createaccount

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

class CreateAccountFragmentDirections private constructor() {
  companion object {
        fun actionGlobalNavTermsPrivacyFragment(): NavDirections =
            AppNavDirections.actionGlobalNavTermsPrivacyFragment()

        /**
         * signOut is passed straight through as the registration destination's argument; the
         * LogOut variant below takes the same flag but targets a separate global action.
         */
        fun actionGlobalNavRegistration(signOut: Boolean): NavDirections =
            AppNavDirections.actionGlobalNavRegistration(signOut = signOut)

        fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections =
            AppNavDirections.actionGlobalNavRegistrationLogOut(signOut = signOut)

        fun actionGlobalNavCreateAccountFragment(): NavDirections =
            AppNavDirections.actionGlobalNavCreateAccountFragment()

        /**
         * checkPermission defaults to false, so calling this with no argument opens home with the
         * flag off.
         */
        fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
            AppNavDirections.actionGlobalNavHomeFragment(checkPermission = checkPermission)

        /**
         * The selected UserResponse travels as the navigation argument; the call and connection
         * actions below carry it the same way.
         */
        fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse): NavDirections =
            AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse =
                userResponse)

        fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse): NavDirections =
            AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse =
                userResponse)

        fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse): NavDirections =
            AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse =
                userResponse)

        fun actionGlobalNavOopsFragment(): NavDirections =
            AppNavDirections.actionGlobalNavOopsFragment()

        fun actionGlobalNavChangeAccountFragment(): NavDirections =
            AppNavDirections.actionGlobalNavChangeAccountFragment()

        fun actionGlobalNavListUsers(): NavDirections =
            AppNavDirections.actionGlobalNavListUsers()

        /**
         * Settings and filter screens both receive the same SearchResponse type, forwarded as is.
         */
        fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse): NavDirections =
            AppNavDirections.actionGlobalNavSettingsFragment(searchResponse = searchResponse)

        fun actionGlobalNavFilterFragment(searchResponse: SearchResponse): NavDirections =
            AppNavDirections.actionGlobalNavFilterFragment(searchResponse = searchResponse)
    }}
