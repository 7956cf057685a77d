/*
 * Supplies NavDirections for navigation started from the filter screen. Every function forwards
 * its arguments unchanged to the function of the same name on AppNavDirections and returns that
 * result, so all actions here are app-wide ones. The private constructor stops instances from
 * being made, so callers reach the functions only through the companion object.
 */
package com.obnotro.screens.filter

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

class FilterFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavTermsPrivacyFragment(): NavDirections =
        AppNavDirections.actionGlobalNavTermsPrivacyFragment()

    /**
     * signOut is passed through unchanged. The two registration actions differ only in which
     * AppNavDirections function receives it.
     */
    fun actionGlobalNavRegistration(signOut: Boolean): NavDirections =
        AppNavDirections.actionGlobalNavRegistration(signOut)

    fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections =
        AppNavDirections.actionGlobalNavRegistrationLogOut(signOut)

    fun actionGlobalNavCreateAccountFragment(): NavDirections =
        AppNavDirections.actionGlobalNavCreateAccountFragment()

    /**
     * checkPermission defaults to false, so actionGlobalNavHomeFragment() is the same as
     * actionGlobalNavHomeFragment(false).
     */
    fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
        AppNavDirections.actionGlobalNavHomeFragment(checkPermission)

    /**
     * userResponse is nullable and forwarded as is, null included; the two functions below do the
     * same.
     */
    fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse?): NavDirections =
        AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse)

    fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse?): NavDirections =
        AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse)

    fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse?): NavDirections =
        AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse)

    fun actionGlobalNavOopsFragment(): NavDirections = AppNavDirections.actionGlobalNavOopsFragment()

    fun actionGlobalNavChangeAccountFragment(): NavDirections = AppNavDirections.actionGlobalNavChangeAccountFragment()

    fun actionGlobalNavListUsers(): NavDirections = AppNavDirections.actionGlobalNavListUsers()

    /**
     * The settings and filter actions both forward a nullable SearchResponse unchanged, null
     * included.
     */
    fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse?): NavDirections =
        AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)

    fun actionGlobalNavFilterFragment(searchResponse: SearchResponse?): NavDirections =
        AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
  }
}
