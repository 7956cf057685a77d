/*
 * Stops and clears the ApiStubServer before launch, so a tap on Home opens Oops once 2000 ms of
 * looper time pass. Both of Oops's labels are drawn with a LinearGradient shader, and its Repeat
 * button returns to Home.
 */
package com.obnotro.video

import android.graphics.LinearGradient
import com.obnotro.AppNavDirections
import com.obnotro.R
import com.obnotro.screens.oops.OopsFragment
import com.obnotro.screens.video.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OopsTest : VideoTest() {
    @Test
    fun withTheServerDownTheHomeTapShowsOopsWhoseRepeatGoesBack() {
        // first_open_home_screen false keeps Home from showing its first-start dialog over the
        // tap.
        prefs.edit().putBoolean("first_open_home_screen", false).commit()
        server!!.stop()
        server = null
        launch()
        navController.navigate(AppNavDirections.actionGlobalNavHomeFragment())
        idleFor(0)
        (screen as HomeFragment).binding.root.performClick()
        idleFor(2000)
        assertEquals(R.id.nav_oops_fragment, destination)
        val oops = screen as OopsFragment
        assertTrue(oops.binding.labelOops.paint.shader is LinearGradient)
        assertTrue(oops.binding.labelMissedConnection.paint.shader is LinearGradient)
        oops.binding.btnRepeat.performClick()
        idleFor(0)
        assertEquals(R.id.nav_home_fragment, destination)
    }
}
