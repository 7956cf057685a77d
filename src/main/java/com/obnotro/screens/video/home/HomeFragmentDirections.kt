/*
 * Offers the app-wide navigation actions to home screen code by passing each call unchanged to
 * AppNavDirections and returning its NavDirections. The private constructor leaves only the
 * companion functions usable.
 */
package com.obnotro.screens.video.home

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavTermsPrivacyFragment(): NavDirections =
        AppNavDirections.actionGlobalNavTermsPrivacyFragment()

    /**
     * Registration is reached through two actions that both take signOut. The settings sheet uses
     * the LogOut variant with true.
     */
    fun actionGlobalNavRegistration(signOut: Boolean): NavDirections =
        AppNavDirections.actionGlobalNavRegistration(signOut)

    fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections =
        AppNavDirections.actionGlobalNavRegistrationLogOut(signOut)

    fun actionGlobalNavCreateAccountFragment(): NavDirections =
        AppNavDirections.actionGlobalNavCreateAccountFragment()

    /**
     * The default of false matches HomeFragmentArgs, so calling this with no argument behaves like
     * a home destination with no checkPermission set.
     */
    fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
        AppNavDirections.actionGlobalNavHomeFragment(checkPermission)

    /**
     * The suggested-user and user-connection actions accept a null UserResponse, but the call
     * action requires one.
     */
    fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse?): NavDirections =
        AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse)

    fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse): NavDirections =
        AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse)

    fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse?): NavDirections =
        AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse)

    fun actionGlobalNavOopsFragment(): NavDirections =
        AppNavDirections.actionGlobalNavOopsFragment()

    fun actionGlobalNavChangeAccountFragment(): NavDirections =
        AppNavDirections.actionGlobalNavChangeAccountFragment()

    /**
     * The list-users and change-account actions take no arguments. They are the targets of two of
     * the settings sheet buttons.
     */
    fun actionGlobalNavListUsers(): NavDirections = AppNavDirections.actionGlobalNavListUsers()

    /**
     * The settings and filter actions accept a nullable SearchResponse and pass it through as is,
     * so null reaches AppNavDirections unchanged.
     */
    fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse?): NavDirections =
        AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)

    fun actionGlobalNavFilterFragment(searchResponse: SearchResponse?): NavDirections =
        AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
  }
}
