/*
 * Opens CallWithUserFragment through the global navigation action for a user from VideoTest's stub
 * profiles, then checks the call screen. open navigates, runs the pending work and waits until the
 * fragment's state holds the search response. The player's end is reported through its private
 * listener set, since the clip is never decoded here. Next user and end call show a dialog, and
 * after 2 s the suggested-user screen appears; its argument's gender is then compared. serveOnly
 * narrows the profiles that the stub serves.
 */
package com.obnotro.video

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.obnotro.AppNavDirections
import com.obnotro.R
import com.obnotro.domain.model.UserResponse
import com.obnotro.screens.callwithuser.CallWithUserFragment
import com.obnotro.screens.oops.OopsFragment
import com.obnotro.screens.video.home.suggesteduser.SuggestedUserFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CallTest : VideoTest() {
    private fun call(name: String, gender: String = "Both"): CallWithUserFragment {
        // Home is loaded under the saved gender before the call screen is opened.
        home(gender)
        return open(user(name))
    }

    private fun open(user: UserResponse): CallWithUserFragment {
        navController.navigate(AppNavDirections.actionGlobalNavCallWithUserFragment(user))
        // idleFor(0) runs the navigation and the fragment's creation without advancing the clock.
        idleFor(0)
        val call = screen as CallWithUserFragment
        waitFor { call.vm.state.searchResponse != null }
        return call
    }

    private fun suggestedGender(): Int {
        assertEquals(R.id.nav_suggested_user_fragment, destination)
        // Reads the gender of the suggested user from that screen's own arguments; the tests below
        // compare it as an int.
        return SuggestedUserFragmentArgs.fromBundle(screen.requireArguments()).userResponse!!.profile.gender
    }

    @Test
    fun showsTheUserPlaysTheirVideoAndItsEndShowsHome() {
        val call = call("Anna")
        assertEquals("Anna\uD83D\uDC95, 24", call.binding.userNameAge.textString())
        assertEquals("US", call.binding.userCountry.textString())
        val player = call.binding.cameraView.player as ExoPlayer
        // The video URL points at the stub server's media path for that user.
        assertEquals("http://localhost:8765/media/anna.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        assertTrue("Videochat_Open" in events())

        // the clip cannot be decoded here: its end is reported to the player's listeners as ExoPlayer would
        val listeners = player.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(player)
        (listeners as ListenerSet<Player.Listener>).sendEvent(Player.EVENT_PLAYBACK_STATE_CHANGED) { it.onPlaybackStateChanged(Player.STATE_ENDED) }
        idleFor(0)
        // The end of playback returns to Home and logs Videochat_Exit.
        assertEquals(R.id.nav_home_fragment, destination)
        assertTrue("Videochat_Exit" in events())
    }

    @Test
    fun aUserWithoutVideoIsReportedAndShowsOopsWhoseRepeatShowsHome() {
        home()
        navController.navigate(AppNavDirections.actionGlobalNavCallWithUserFragment(user("Lena")))
        idleFor(0)
        // Lena has no video, so opening her leads straight to Oops, and Videochat_Open is never
        // logged.
        assertEquals(R.id.nav_oops_fragment, destination)
        assertFalse("Videochat_Open" in events())
        (screen as OopsFragment).binding.btnRepeat.performClick()
        idleFor(0)
        assertEquals(R.id.nav_home_fragment, destination)
        // The report is logged exactly once, even after Repeat.
        assertEquals(1, events().count { it == "Videochat_Report" })
    }

    @Test
    fun nextUserAndEndSearchAMatchOfTheSavedGender() {
        home("Female")
        val tom = user("Tom")
        // Both buttons run the same search, so each one is tapped on a fresh call screen.
        for (button in listOf<(CallWithUserFragment) -> View>({ it.binding.btnNextUser }, { it.binding.endAltCallButton })) {
            button(open(tom)).performClick()
            assertTrue(dialog.isShowing)
            // The 2 s idle lets the search dialog finish before the suggested screen is read.
            idleFor(2000)
            assertEquals(0, suggestedGender())
        }
    }

    @Test
    fun withNoMatchOfTheSavedGenderNextUserTakesAnyMatchAndWithNoMatchesStays() {
        // With only Tom and Luca served, the Female search finds no match of its own gender.
        serveOnly("Tom", "Luca")
        home("Female")
        val tom = user("Tom")
        open(tom).binding.btnNextUser.performClick()
        idleFor(2000)
        assertEquals(1, suggestedGender())
        // and with no match at all, no one
        serveOnly()
        // With no profiles served, Next user leaves the call screen where it is.
        open(tom).binding.btnNextUser.performClick()
        idleFor(2000)
        assertEquals(R.id.nav_call_with_user_fragment, destination)
    }

    @Test
    fun onTheInterstitialsTurnWithNoAdReadyNextUserStillShowsTheSearch() {
        // Sets the flag directly in prefs, so that this call is the interstitial's turn.
        prefs.edit().putBoolean("inter_next_call_counter", true).commit()
        call("Tom").binding.btnNextUser.performClick()
        assertTrue(dialog.isShowing)
        // The flag stays true when no ad was shown.
        assertTrue(prefs.getBoolean("inter_next_call_counter", false))
        idleFor(2000)
        assertEquals(R.id.nav_suggested_user_fragment, destination)
    }

    @Test
    fun theCameraSwitchFlipsAndTheCardFollowsTheFinger() {
        val call = call("Tom")
        call.binding.btnCameraSwitch.performClick()
        assertTrue(call.cameraSwitch)
        call.binding.btnCameraSwitch.performClick()
        assertFalse(call.cameraSwitch)

        val card = call.binding.clCameraCard
        val (x, y) = card.x to card.y
        val now = SystemClock.uptimeMillis()
        // A down at (100, 100) and a move to (150, 180) shift the finger 50 right and 80 down, and
        // the card must move by the same amounts.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 150f, 180f, 0))
        idleFor(50)
        assertEquals(x + 50, card.x)
        assertEquals(y + 80, card.y)
    }

    @Test
    fun backShowsHomeAndReleasesThePlayer() {
        val player = call("Tom").binding.cameraView.player as ExoPlayer
        activity.onBackPressedDispatcher.onBackPressed()
        idleFor(0)
        assertEquals(R.id.nav_home_fragment, destination)
        assertTrue("Videochat_Exit" in events())
        // The player's playback thread ending shows that it was released; waitFor polls because
        // the thread ends on its own time.
        waitFor { !player.playbackLooper.thread.isAlive }
    }
}
