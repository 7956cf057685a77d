/*
 * Every test first rides the splash into the terms screen and then answers the notification dialog
 * that screen shows. Whether the user tapped Ok or Cancel is judged by whether the notification
 * channel exists in NotificationManager.
 */
package com.obnotro

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.obnotro.screens.termsprivacy.TermsPrivacyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The notification dialog, the two links of the title and Continue. */
class TermsPrivacyTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is null until the app has created the channel with this id.
     */
    private val channel get() = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .getNotificationChannel("notification_channel")

    @Before
    fun openTerms() {
        launch()
        waitFor { events().contains("App_Open") }
        // Since the server is up, App_Open comes first, and 4 s more moves past the splash delay.
        idleFor(4000)
        assertEquals(R.id.nav_terms_privacy_fragment, destination)
    }

    private fun tapDialog(button: Int) {
        // The latest dialog is the notification dialog opened by the terms screen, and it must
        // still be showing.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(button).performClick()
        idleFor(100)
    }

    @Test
    fun okCreatesTheNotificationChannelAndContinueOpensRegistration() {
        tapDialog(R.id.btn_okay)
        assertNotNull(channel)
        (screen as TermsPrivacyFragment).binding.btnContinue.performClick()
        idleFor(100)
        assertEquals(R.id.nav_registration, destination)
        // The default given to getBoolean is true, so reading false proves that the navigation
        // passed sign_out=false explicitly.
        assertEquals(false, navHost.navController.currentBackStackEntry!!.arguments!!.getBoolean("sign_out", true))
        assertEquals("Privacy_Continue", events().last())
    }

    @Test
    fun cancelCreatesNoChannel() {
        tapDialog(R.id.btn_cancel)
        assertNull(channel)
    }

    @Test
    fun theTitleSpansOpenTheirLinks() {
        tapDialog(R.id.btn_cancel)
        val title = (screen as TermsPrivacyFragment).binding.termsPrivacyTitle
        // These are all clickable spans of the title in text order; each click must start a VIEW
        // intent, and the two data strings are compared in that order.
        val spans = (title.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val opened = spans.map { span ->
            span.onClick(title)
            idleFor(100)
            shadowOf(app).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString
        }
        assertEquals(listOf("https://terms.example/terms-of-use", "https://terms.example/privacy-policy"), opened)
    }
}
