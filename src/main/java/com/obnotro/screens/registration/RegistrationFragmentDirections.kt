/*
 * Lists the navigation directions available from the registration screen. One local action leads
 * to the create-account screen, and every other function passes straight to the app-wide global
 * action in AppNavDirections with its arguments unchanged. The private constructor leaves the
 * companion functions as the only way to use it.
 */
package com.obnotro.screens.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obnotro.AppNavDirections
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse

public class RegistrationFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries only the action id, with no arguments.
     */
    public fun actionRegistrationFragmentToCreateAccountFragment(): NavDirections =
        ActionOnlyNavDirections(com.obnotro.R.id.action_registrationFragment_to_createAccountFragment)

    public fun actionGlobalNavTermsPrivacyFragment(): NavDirections =
        AppNavDirections.actionGlobalNavTermsPrivacyFragment()

    /**
     * Both registration actions take signOut, but each forwards to a different global action.
     */
    public fun actionGlobalNavRegistration(signOut: Boolean): NavDirections =
        AppNavDirections.actionGlobalNavRegistration(signOut)

    public fun actionGlobalNavRegistrationLogOut(signOut: Boolean): NavDirections =
        AppNavDirections.actionGlobalNavRegistrationLogOut(signOut)

    public fun actionGlobalNavCreateAccountFragment(): NavDirections =
        AppNavDirections.actionGlobalNavCreateAccountFragment()

    /**
     * checkPermission defaults to false; RegistrationFragment passes true when handling
     * OpenHomeScreen.
     */
    public fun actionGlobalNavHomeFragment(checkPermission: Boolean = false): NavDirections =
        AppNavDirections.actionGlobalNavHomeFragment(checkPermission)

    /**
     * The suggested-user, call and connection screens each receive the given UserResponse
     * unchanged.
     */
    public fun actionGlobalNavSuggestedUserFragment(userResponse: UserResponse): NavDirections =
        AppNavDirections.actionGlobalNavSuggestedUserFragment(userResponse)

    public fun actionGlobalNavCallWithUserFragment(userResponse: UserResponse): NavDirections =
        AppNavDirections.actionGlobalNavCallWithUserFragment(userResponse)

    public fun actionGlobalNavUserConnectionFragment(userResponse: UserResponse): NavDirections =
        AppNavDirections.actionGlobalNavUserConnectionFragment(userResponse)

    public fun actionGlobalNavOopsFragment(): NavDirections =
        AppNavDirections.actionGlobalNavOopsFragment()

    public fun actionGlobalNavChangeAccountFragment(): NavDirections =
        AppNavDirections.actionGlobalNavChangeAccountFragment()

    public fun actionGlobalNavListUsers(): NavDirections = AppNavDirections.actionGlobalNavListUsers()

    /**
     * The settings and filter screens each receive the given SearchResponse unchanged.
     */
    public fun actionGlobalNavSettingsFragment(searchResponse: SearchResponse): NavDirections =
        AppNavDirections.actionGlobalNavSettingsFragment(searchResponse)

    public fun actionGlobalNavFilterFragment(searchResponse: SearchResponse): NavDirections =
        AppNavDirections.actionGlobalNavFilterFragment(searchResponse)
  }
}
