/*
 * Lists the global navigation actions that can be reached from the suggested-user screen. Each
 * function passes its arguments unchanged to the matching AppNavDirections function and returns
 * the NavDirections it gets back. The caller then hands that result to a navigation controller.
 * The private constructor leaves the companion functions as the only entry points.
 */
package com.obnotro.screens.video.home.suggesteduser

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

class SuggestedUserFragmentDirections private constructor() {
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
     * checkPermission defaults to false, so calling this with no argument navigates home with
     * false.
     */
    fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
        AppNavDirections.actionGlobalNavHomeFragment(checkPermission)

    /**
     * This takes a non-null user, while actionGlobalNavUserConnectionFragment further down accepts
     * a null one.
     */
    fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse):
        NavDirections = AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse)

    fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse): NavDirections =
        AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse)

    /**
     * A null userResponse is passed through as is to AppNavDirections.
     */
    fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse?): NavDirections =
        AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse)

    fun actionGlobalNavOopsFragment(): NavDirections =
        AppNavDirections.actionGlobalNavOopsFragment()

    fun actionGlobalNavChangeAccountFragment(): NavDirections =
        AppNavDirections.actionGlobalNavChangeAccountFragment()

    fun actionGlobalNavListUsers(): NavDirections = AppNavDirections.actionGlobalNavListUsers()

    /**
     * The settings and filter actions both take a SearchResponse instead of a user and forward it
     * unchanged.
     */
    fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse): NavDirections =
        AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)

    fun actionGlobalNavFilterFragment(searchResponse: SearchResponse): NavDirections =
        AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
  }
}
