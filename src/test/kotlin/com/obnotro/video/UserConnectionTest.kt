/*
 * Checks the connecting screen opened for Tom by the global action: it shows his name with the
 * fixed suffix and a LinearGradient label, then moves by itself to the call screen with the same
 * user. Idling 1900 ms and then 100 ms more pins that move to exactly 2000 ms of looper time.
 */
package com.obnotro.video

import android.graphics.LinearGradient
import com.obnotro.AppNavDirections
import com.obnotro.R
import com.obnotro.screens.callwithuser.CallWithUserFragmentArgs
import com.obnotro.screens.callwithuser.userconnection.UserConnectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserConnectionTest : VideoTest() {
    @Test
    fun showsTheUserConnectingAndAfterTwoSecondsCallsThem() {
        home()
        val tom = user("Tom")
        navController.navigate(AppNavDirections.actionGlobalNavUserConnectionFragment(tom))
        idleFor(0)
        val connection = screen as UserConnectionFragment
        assertEquals("Tom\uD83D\uDC95", connection.binding.userName.textString())
        assertTrue(connection.binding.labelConnectingCon.paint.shader is LinearGradient)
        idleFor(1900)
        assertEquals(R.id.nav_user_connection_fragment, destination)
        idleFor(100)
        assertEquals(R.id.nav_call_with_user_fragment, destination)
        assertEquals(tom, CallWithUserFragmentArgs.fromBundle(screen.requireArguments()).userResponse)
    }
}
