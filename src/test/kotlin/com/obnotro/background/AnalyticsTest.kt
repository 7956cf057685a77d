/*
 * Walks a first run from the splash to registration and checks the ordered event names that
 * reached the logger through AppTest's events(). It cancels the latest dialog, taps Terms'
 * Continue and then Registration's Google button, idling after each tap so navigation can settle.
 */
package com.obnotro.background

import android.widget.TextView
import com.obnotro.AppTest
import com.obnotro.R
import com.obnotro.screens.registration.RegistrationFragment
import com.obnotro.screens.termsprivacy.TermsPrivacyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The screens' Analytics calls reach the app's registered logger (Android log, tag "Analytics") under their event names. */
class AnalyticsTest : AppTest() {
    @Test
    fun splashTermsAndRegistrationEventsReachTheLogger() {
        launch()
        waitFor { events().contains("App_Open") }
        // Idles out the splash so that the dialog read next is already showing.
        idleFor(4000)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_cancel).performClick()
        (screen as TermsPrivacyFragment).binding.btnContinue.performClick()
        idleFor(100)
        (screen as RegistrationFragment).binding.btnContinueWithGoogle.performClick()
        idleFor(100)
        assertEquals(listOf("App_Open", "First_Open", "Loading_Open", "Privacy_Continue", "SignUp_Open"), events())
    }
}
