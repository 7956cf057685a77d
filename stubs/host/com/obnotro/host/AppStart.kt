/*
 * The start runner: the host's part of starting the app in Robolectric, and no more. It starts the
 * stub API server, creates MainActivity through App as Android would, runs the main looper past the
 * splash delay and prints the screen reached (its destination and visible texts).
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.obnotro.host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.obnotro.R
import com.obnotro.screens.MainActivity
import com.obnotro.stub.ApiStubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Path
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        FakeAndroidKeyStore.install()
        startProviders(app)
        val server = ApiStubServer(Path.of("stubs/server/profiles.json")).start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // 6 s of the main looper's clock, in steps that let the API's answers arrive meanwhile
            repeat(60) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val destination = navHost.navController.currentDestination!!
            println("Screen: ${app.resources.getResourceEntryName(destination.id)} (${navHost.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName})")
            texts(activity.window.decorView).forEach { println("  $it") }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                println("Dialog:")
                texts(dialog.window!!.decorView).forEach { println("  $it") }
            }
        } finally {
            server.stop()
            FakeAndroidKeyStore.remove()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
