/*
 * Base class for the tests that start from Home. It signs in through the splash, waits for Home's
 * matches, and gives helpers that tap or go back and then let the main looper run for 100 ms. Its
 * properties read the storage, the current screen and the navigation arguments again on each
 * access, so they follow navigation.
 */
package com.obnotro.filter

import android.view.View
import android.widget.ImageView
import com.obnotro.AppTest
import com.obnotro.R
import com.obnotro.data.AppDataStorage
import com.obnotro.domain.model.UserResponse
import com.obnotro.screens.video.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf

/** Starts the app with a saved account, so that the splash goes Home, where the stub server's matches load. */
abstract class HomeAppTest : AppTest() {
    val storage: AppDataStorage get() = get(AppDataStorage::class.java)
    val home get() = screen as HomeFragment
    val args get() = navHost.navController.currentBackStackEntry!!.arguments!!

    /** [beforeHome] runs once the splash has signed up, before Home loads its matches. */
    fun openHome(beforeHome: () -> Unit = {}) {
        runBlocking { storage.saveAccountState(true) }
        launch()
        // The token leaves its default once the splash's sign-up has stored one, and at that point
        // beforeHome can still change what Home will load.
        waitFor { runBlocking { storage.loadTokenAuth() } != "YOUR_API_AUTH_TOKEN" }
        beforeHome()
        // Idles long enough for the splash to hand over to Home.
        idleFor(4000)
        homeLoaded()
    }

    fun homeLoaded() = waitFor { destination == R.id.nav_home_fragment && home.vm.state.searchResponse != null }

    /** Taps the Home button (Filter or Settings) once Home has its matches, and checks the screen shown. */
    fun openFromHome(button: (HomeFragment) -> View, screenId: Int) {
        homeLoaded()
        tap(button(home))
        assertEquals(screenId, destination)
    }

    fun tap(view: View) {
        view.performClick()
        idleFor(100)
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idleFor(100)
    }

    /**
     * Null when the view has no drawable; otherwise it is the resource id that the drawable's
     * shadow recorded it was created from.
     */
    val ImageView.resId get() = drawable?.let { shadowOf(it).createdFromResId }

    val userShown get() = args.getSerializable("userResponse") as UserResponse
}
