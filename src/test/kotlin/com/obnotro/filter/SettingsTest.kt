/*
 * Opens Settings from a loaded Home and checks the event it logs, the matches it receives and the
 * screen each of its buttons opens. The second test follows the stored settingsOpen flag over
 * three openings. The call shows on the first and third openings, declining hides it, and both the
 * back key and the back button return to Home.
 */
package com.obnotro.filter

import android.view.View
import com.obnotro.R
import com.obnotro.screens.settings.SettingsFragment
import com.obnotro.screens.settings.SettingsFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home's Settings button, the screen's buttons and back, and the incoming call of every second opening. */
class SettingsTest : HomeAppTest() {
    private val settings get() = screen as SettingsFragment
    private val settingsOpen get() = runBlocking { storage.loadSettingsOpen() }

    private fun openSettings() = openFromHome({ it.binding.bgBtnSettings }, R.id.nav_settings_fragment)

    @Test
    fun settingsButtonShowsSettingsWhoseButtonsShowTheirScreens() {
        openHome()
        val matches = home.vm.state.searchResponse
        openSettings()
        assertEquals("Settings_Open", events().last())
        // Settings receives Home's matches as its navigation argument.
        assertEquals(matches, SettingsFragmentArgs.fromBundle(args).searchResponse)
        tap(settings.binding.btnEditProfile)
        assertEquals(R.id.nav_change_account_fragment, destination)
        // Popping returns to Settings so that its next button can be tapped, and the idle lets the
        // pop run.
        navHost.navController.popBackStack()
        idleFor(100)
        tap(settings.binding.cardPaidAdBlocking)
        assertEquals(R.id.nav_list_users, destination)
        navHost.navController.popBackStack()
        idleFor(100)
        tap(settings.binding.btnLLogOut)
        assertEquals(R.id.nav_registration, destination)
        assertTrue(args.getBoolean("sign_out"))
    }

    @Test
    fun theIncomingCallComesEverySecondOpeningAndBackShowsHome() {
        openHome()
        val names = home.vm.state.searchResponse!!.matches.map { it.profile.name }
        openSettings()
        // The flag reads true after the first opening and false after the second, so the call
        // alternates.
        assertTrue(settingsOpen)
        assertEquals(View.VISIBLE, settings.binding.clIncomingCall.visibility)
        assertTrue(settings.binding.userName.text.toString() in names)
        tap(settings.binding.incDeclineButton)
        assertEquals(View.GONE, settings.binding.clIncomingCall.visibility)
        back()
        assertEquals(R.id.nav_home_fragment, destination)

        openSettings()
        assertFalse(settingsOpen)
        // The half-second idle means that GONE here is not just a call yet to appear.
        idleFor(500)
        assertEquals(View.GONE, settings.binding.clIncomingCall.visibility)
        tap(settings.binding.btnBack)
        assertEquals(R.id.nav_home_fragment, destination)

        openSettings()
        // The caller's name is read before Accept, because Accept leaves the screen.
        val caller = settings.binding.userName.text.toString()
        tap(settings.binding.incAcceptButton)
        assertEquals(R.id.nav_user_connection_fragment, destination)
        // The connection screen's argument is the caller's profile.
        assertEquals(caller, userShown.profile.name)
    }
}
