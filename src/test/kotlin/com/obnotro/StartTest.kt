/*
 * Checks that launching MainActivity starts Koin's global context and lands on the splash
 * destination with its view binding already created.
 */
package com.obnotro

import com.obnotro.databinding.FragmentSplashBinding
import com.obnotro.screens.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class StartTest : AppTest() {
    @Test
    fun mainActivityStartsKoinAndShowsTheSplashScreen() {
        launch()
        assertTrue(GlobalContext.getOrNull() != null)
        assertEquals(R.id.nav_splash_fragment, destination)
        val splash = screen as SplashFragment
        assertTrue(splash.binding is FragmentSplashBinding)
    }
}
