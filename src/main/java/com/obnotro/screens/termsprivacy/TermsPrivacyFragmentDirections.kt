/*
 * Exposes global navigation actions as companion functions that callers use without an instance,
 * since the constructor is private. Each function forwards its arguments unchanged to the
 * same-named function in AppNavDirections, so this class adds no routing of its own and any change
 * to an action's arguments must be made in both places.
 */
package com.obnotro.screens.termsprivacy

import androidx.navigation.NavDirections
import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

class TermsPrivacyFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNavTermsPrivacyFragment():
        NavDirections = AppNavDirections.actionGlobalNavTermsPrivacyFragment()


    /**
     * signOut is passed through as a navigation argument; this screen always sends false.
     */
    public fun actionGlobalNavRegistration(signOut: Boolean): NavDirections = AppNavDirections.actionGlobalNavRegistration(signOut)


    public fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections =
        AppNavDirections.actionGlobalNavRegistrationLogOut(signOut)


    public fun actionGlobalNavCreateAccountFragment():
        NavDirections = AppNavDirections.actionGlobalNavCreateAccountFragment()


    /**
     * checkPermission defaults to false, so callers may omit it.
     */
    public fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
        AppNavDirections.actionGlobalNavHomeFragment(checkPermission)


    /**
     * The UserResponse is handed to the destination as its argument; the next two actions take one
     * the same way.
     */
    public fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse): NavDirections =
        AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse)


    public fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse): NavDirections =
        AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse)


    public fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse): NavDirections =
        AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse)


    public fun actionGlobalNavOopsFragment(): NavDirections =
        AppNavDirections.actionGlobalNavOopsFragment()


    public fun actionGlobalNavChangeAccountFragment():
        NavDirections = AppNavDirections.actionGlobalNavChangeAccountFragment()


    public fun actionGlobalNavListUsers(): NavDirections = AppNavDirections.actionGlobalNavListUsers()


    /**
     * SearchResponse is passed through to the destination; the filter action below takes one too.
     */
    public fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse): NavDirections =
        AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)


    public fun actionGlobalNavFilterFragment(searchResponse: SearchResponse): NavDirections =
        AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
  }
}
