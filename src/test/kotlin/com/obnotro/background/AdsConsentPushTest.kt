/*
 * Checks the app's start and its interstitial retry timing, using AppTest's launch and
 * Robolectric's idle clock. The first test launches and checks that MobileAds reports an
 * initialization status. It then idles past the start, builds PushService directly and feeds it a
 * token and an empty message; the test passes if neither call throws. The second test reads the
 * pending retry's delay straight from the main looper's message queue through retryDelay. Each
 * round it idles by exactly that delay, so the next failure queues the next retry.
 */
package com.obnotro.background

import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.RemoteMessage
import com.obnotro.AppTest
import com.obnotro.data.notifications.PushService
import com.obnotro.screens.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers.getField

/** Consent then the ads SDK, the push token and PushService at the start, the interstitial's retry backoff. */
class AdsConsentPushTest : AppTest() {
    @Test
    fun theStartGetsConsentAndStartsTheAdsSdkAndPushServiceTakesItsCalls() {
        launch()
        assertNotNull(MobileAds.getInitializationStatus())
        // the token request fails (no Play services) after a while that depends on the network: it is not awaited
        idleFor(1000)
        assertFalse(activity.isFinishing)
        Robolectric.buildService(PushService::class.java).create().get().apply {
            onNewToken("token")
            onMessageReceived(RemoteMessage(Bundle()))
        }
    }

    /** The delay of the interstitial's pending retry: the main looper's message posted by MainActivity. */
    private fun retryDelay(): Long {
        // Walks the queue's private linked list from its head and stops at the first message whose
        // callback class name starts with MainActivity's name, which also matches its nested and
        // lambda classes.
        var message = getField<Message?>(Looper.getMainLooper().queue, "mMessages")
        while (message != null && message.callback?.javaClass?.name?.startsWith(MainActivity::class.java.name) != true)
            message = getField(message, "next")
        // The message's when field is an uptime timestamp, so subtracting the current uptime gives
        // the time still to wait. If no such message is queued, the !! throws.
        return message!!.`when` - SystemClock.uptimeMillis()
    }

    @Test
    fun loadFailuresRetryAfterADoublingDelayCappedAt64sAndALoadResetsIt() {
        launch()
        // the first failure came during the start, so part of its 2 s has run
        assertTrue(retryDelay() in 1000..2000)
        // Running the first retry makes its load fail again, which queues the next retry whose
        // delay the list below reads.
        idleFor(retryDelay())
        val delays = List(7) { retryDelay().also { idleFor(it) } }
        // The delay doubles from 2000 to 4000, 8000, 16000 and 32000, then stays at 64000 as its
        // cap.
        assertEquals(listOf(4000L, 8000, 16000, 32000, 64000, 64000, 64000), delays)
        // A successful load resets the backoff, so when the already queued 64 s retry runs and
        // fails, the next delay starts again at 2000.
        activity.onAdLoaded(object : MaxAd {})
        idleFor(retryDelay())
        assertEquals(2000L, retryDelay())
    }
}
