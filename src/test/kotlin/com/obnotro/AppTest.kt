/*
 * Base class for Robolectric tests that run the whole app. Each test gets a fresh host, starts
 * MainActivity through launch(), and reads the current destination and logged analytics through
 * the helpers. Uncaught exceptions on the test thread are collected while the test runs, and the
 * first one is rethrown in teardown, so a crash fails the test that caused it. The main looper's
 * clock advances only when waitFor or idleFor drive it.
 */
package com.obnotro

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.FirebaseApp
import com.obnotro.host.FakeAndroidKeyStore
import com.obnotro.host.startProviders
import com.obnotro.screens.MainActivity
import com.obnotro.stub.ApiStubServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.nio.file.Path
import java.time.Duration

/**
 * The host's part for every test: the device keystore stand-in and the stub API server on loopback
 * before the app starts, both gone after; Koin stopped so that the next App can start it again.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * This is nullable so that a test can stop the default server and put its own server, or none,
     * in its place; teardown stops whatever is here at that point.
     */
    var server: ApiStubServer? = null
    private val crashes = mutableListOf<Throwable>()
    lateinit var controller: ActivityController<MainActivity>
    val activity get() = controller.get()

    @Before
    fun startHost() {
        // what would stop the app on a device, such as a failed coroutine on the main thread
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        FakeAndroidKeyStore.install()
        startProviders(RuntimeEnvironment.getApplication())
        server = ApiStubServer(Path.of("stubs/server/profiles.json")).start()
    }

    @After
    fun stopHost() {
        server?.stop()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        FakeAndroidKeyStore.remove()
        Thread.currentThread().uncaughtExceptionHandler = null
        // The crash is rethrown only after all cleanup is done, so a failing test still leaves the
        // next test with a clean host.
        crashes.firstOrNull()?.let { throw it }
    }

    fun launch(): MainActivity {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val destination get() = navHost.navController.currentDestination?.id
    /**
     * This throws if the nav host has no primary fragment yet, so call it only after the
     * destination has been reached.
     */
    val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper, in small steps of its clock, until [done] holds (network answers arrive on other threads). */
    fun waitFor(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            // Wall-clock time bounds the wait, while each step moves the looper clock 10 ms; a 10
            // s wait therefore covers at most about 1000 steps.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Analytics events are read back from the log lines with that tag, in the order they were
     * logged.
     */
    fun events(): List<String> = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    fun <T : TextView> T.textString() = text.toString()
}
