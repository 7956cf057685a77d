/*
 * Drives the Home screen under Robolectric: each test seeds the app_data preferences, launches,
 * and reaches Home through the splash or the global action. It then taps and checks the
 * destination, arguments, dialogs and logged events. Matches come from the ApiStubServer, which
 * serveOnly narrows or a test stops and restarts, and permission prompts are answered one at a
 * time with answerPermission.
 */
package com.obnotro.video

import android.Manifest
import android.view.View
import com.applovin.mediation.ads.MaxAdView
import com.obnotro.AppNavDirections
import com.obnotro.R
import com.obnotro.screens.filter.FilterFragmentArgs
import com.obnotro.screens.settings.SettingsFragmentArgs
import com.obnotro.screens.video.home.HomeFragment
import com.obnotro.screens.video.home.suggesteduser.SuggestedUserFragmentArgs
import com.obnotro.stub.ApiStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

class HomeTest : VideoTest() {
    /**
     * Keeps only the permission outcome events, in logged order, so other events do not disturb
     * the list checks.
     */
    private fun permissionEvents() = events().filter { it.startsWith("Camera") || it.startsWith("Microphone") }

    @Test
    fun aTapOnHomeSearchesAndOpensSuggestedUserOfTheSavedGender() {
        // With first_open_home_screen false the splash leads to Home with no dialog; Female is the
        // saved gender that the last check expects as gender 0.
        prefs.edit().putBoolean("created_account", true).putBoolean("first_open_home_screen", false)
            .putString("search_gender", "Female").commit()
        launch()
        waitFor { "App_Open" in events() }
        idleFor(4000)
        assertEquals(R.id.nav_home_fragment, destination)
        val home = screen as HomeFragment
        // Only the banner's presence is checked, since MaxAdView here never fills.
        assertTrue(home.binding.maxBanner.getChildAt(0) is MaxAdView)
        waitFor { home.vm.state.searchResponse != null }

        home.binding.root.performClick()
        val searching = dialog
        assertTrue(searching.isShowing)
        // The searching dialog closes once 2000 ms of looper time have passed, and Suggested User
        // opens.
        idleFor(2000)
        assertFalse(searching.isShowing)
        assertEquals(R.id.nav_suggested_user_fragment, destination)
        assertEquals(0, SuggestedUserFragmentArgs.fromBundle(screen.requireArguments()).userResponse!!.profile.gender)
    }

    @Test
    fun theFirstStartExplainsAndItsOkAsksTheCameraThenTheMicrophone() {
        launch()
        // With the action's argument true and first_open_home_screen unsaved, the explaining
        // dialog comes first, and no permission request is made before its OK.
        navController.navigate(AppNavDirections.actionGlobalNavHomeFragment(true))
        idleFor(0)
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())

        dialog.findViewById<View>(R.id.btn_okay).performClick()
        assertEquals(Manifest.permission.CAMERA, answerPermission(true))
        assertEquals(Manifest.permission.RECORD_AUDIO, answerPermission(false))
        // A granted camera logs Camera_Enabled and a denied microphone logs Microphone_Disabled,
        // while laterStartsAskAtOnce expects Microphone_Allowed for a granted microphone.
        assertEquals(listOf("Camera_Enabled", "Microphone_Disabled"), permissionEvents())
        // The default of true makes this check fail unless the app saved false.
        assertFalse(prefs.getBoolean("first_open_home_screen", true))
    }

    @Test
    fun laterStartsAskAtOnce() {
        prefs.edit().putBoolean("first_open_home_screen", false).commit()
        launch()
        navController.navigate(AppNavDirections.actionGlobalNavHomeFragment())
        idleFor(0)
        // getLatestDialog gives null when no dialog was ever created, so Home asked at once
        // without explaining.
        assertNull(dialog)
        assertEquals(Manifest.permission.CAMERA, answerPermission(false))
        assertEquals(Manifest.permission.RECORD_AUDIO, answerPermission(true))
        assertEquals(listOf("Camera_Disabled", "Microphone_Allowed"), permissionEvents())
    }

    @Test
    fun withNoMatchOfTheSavedGenderTheTapStaysHome() {
        // Only Tom and Luca are served, so with Female saved the tap is expected to leave the app
        // on Home even after 2000 ms.
        serveOnly("Tom", "Luca")
        home("Female").binding.root.performClick()
        idleFor(2000)
        assertEquals(R.id.nav_home_fragment, destination)
    }

    @Test
    fun aTokenTheServerDidNotIssueIsRefusedSoTheTapOpensOops() {
        server!!.stop() // the splash's sign-up is refused, so the token saved before stays
        // The ApiStubServer never issued this token, and the restarted server is expected to
        // refuse Home's search made with it.
        prefs.edit().putBoolean("first_open_home_screen", false).putString("api_auth", "e30.eyJzdWIiOiIxMDEifQ.forged").commit()
        launch()
        waitFor { "App_Open" in events() }
        server = ApiStubServer(Path.of("stubs/server/profiles.json")).start()
        navController.navigate(AppNavDirections.actionGlobalNavHomeFragment())
        idleFor(0)
        Thread.sleep(1000) // the server's answer to Home's search
        idleFor(0)
        (screen as HomeFragment).binding.root.performClick()
        idleFor(2000)
        assertEquals(R.id.nav_oops_fragment, destination)
    }

    @Test
    fun filterAndSettingsCarryTheMatchListAndBackClosesTheApp() {
        val home = home()
        val matches = home.vm.state.searchResponse
        home.binding.btnFilter.performClick()
        idleFor(0)
        assertEquals(R.id.nav_filter_fragment, destination)
        assertEquals(matches, FilterFragmentArgs.fromBundle(screen.requireArguments()).searchResponse)
        navController.popBackStack()
        idleFor(0)
        home.binding.bgBtnSettings.performClick()
        idleFor(0)
        assertEquals(R.id.nav_settings_fragment, destination)
        assertEquals(matches, SettingsFragmentArgs.fromBundle(screen.requireArguments()).searchResponse)
        assertTrue(events().containsAll(listOf("Filter_Open", "Settings_Open")))
        navController.popBackStack()
        idleFor(0)

        // From Home, system Back finishes the activity rather than going to an earlier screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
