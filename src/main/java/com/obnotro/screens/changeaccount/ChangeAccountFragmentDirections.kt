/*
 * Gathers the app-wide navigation actions under this screen's name. Each companion function passes
 * its arguments unchanged to the AppNavDirections function of the same name and returns the
 * NavDirections it builds.
 */
package com.obnotro.screens.changeaccount

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

/**
 * The private constructor means no instance can be made; callers use only the companion functions.
 */
class ChangeAccountFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavTermsPrivacyFragment(): NavDirections =
        AppNavDirections.actionGlobalNavTermsPrivacyFragment()

    /**
     * Both sign-out variants take the same flag and differ only in which AppNavDirections action
     * they call.
     */
    fun actionGlobalNavRegistration(signOut: Boolean): NavDirections =
        AppNavDirections.actionGlobalNavRegistration(signOut)

    fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections =
        AppNavDirections.actionGlobalNavRegistrationLogOut(signOut)

    fun actionGlobalNavCreateAccountFragment(): NavDirections =
        AppNavDirections.actionGlobalNavCreateAccountFragment()

    /**
     * The default of false makes a call with no arguments equal to passing false explicitly.
     */
    fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
        AppNavDirections.actionGlobalNavHomeFragment(checkPermission)

    /**
     * The user, call and connection actions each pass the given UserResponse on to their
     * destination.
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

    fun actionGlobalNavListUsers(): NavDirections = AppNavDirections.actionGlobalNavListUsers()

    /**
     * Settings and filter both receive the same SearchResponse type, so one response object can
     * feed either screen.
     */
    fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse): NavDirections =
        AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)

    fun actionGlobalNavFilterFragment(searchResponse: SearchResponse): NavDirections =
        AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
  }
}
