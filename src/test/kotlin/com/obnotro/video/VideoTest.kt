/*
 * Shared base of the video-path tests on top of AppTest: it reads the app_data preferences, opens
 * Home as the splash would, picks served matches by name, narrows the ApiStubServer's profiles and
 * answers permission requests. Preferences are committed before launch() so the app reads them at
 * start, and user() needs Home as the current screen.
 */
package com.obnotro.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.camera.lifecycle.ProcessCameraProvider
import com.obnotro.AppNavDirections
import com.obnotro.AppTest
import com.obnotro.domain.model.UserResponse
import com.obnotro.screens.video.home.HomeFragment
import com.obnotro.stub.ApiStubServer
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/** The video path's host part: saved values, Home by the app's global action, answers to permission requests. */
abstract class VideoTest : AppTest() {
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("app_data", Context.MODE_PRIVATE)
    val navController get() = navHost.navController
    /**
     * Null before any dialog exists, and the latest one may already be dismissed.
     */
    val dialog get() = ShadowDialog.getLatestDialog()

    @After
    fun stopCamera() {
        // Waits up to 10 s for CameraX's process-wide provider to shut down; get throws past that.
        ProcessCameraProvider.shutdown().get(10, TimeUnit.SECONDS)
    }

    /** Home as the splash opens it (first start already past, its sign-up's token saved), with its match list loaded. */
    fun home(gender: String = "Both"): HomeFragment {
        prefs.edit().putString("search_gender", gender).putBoolean("first_open_home_screen", false).commit()
        launch()
        waitFor { prefs.contains("api_auth") }
        navController.navigate(AppNavDirections.actionGlobalNavHomeFragment())
        idleFor(0)
        val home = screen as HomeFragment
        waitFor { home.vm.state.searchResponse != null }
        return home
    }

    /**
     * Throws when no served match has that name or when Home is not the current screen.
     */
    fun user(name: String): UserResponse = (screen as HomeFragment).vm.state.searchResponse!!.matches.first { it.profile.name == name }

    /** The stub server again, holding only the named profiles of profiles.json. */
    fun serveOnly(vararg names: String) {
        server?.stop()
        // Expects [ and ] on their own lines and each profile on two lines, with the name on the
        // first. For serveOnly("Anna") the pairs (A1,A2),(T1,T2) keep only Anna's, written as
        // [A1A2] with its trailing comma trimmed; no names gives [].
        val profiles = Files.readAllLines(Path.of("stubs/server/profiles.json")).drop(1).dropLast(1).chunked(2)
            .filter { p -> names.any { p[0].contains("\"name\": \"$it\"") } }.joinToString(",") { it.joinToString("").trimEnd(',') }
        server = ApiStubServer(Files.writeString(Files.createTempFile("profiles", ".json"), "[$profiles]")).start()
    }

    /** Answers the app's pending permission request as the system's prompt would; returns the permission asked. */
    fun answerPermission(granted: Boolean): String {
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val names = request.getStringArrayExtra(NAMES)!!
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra(NAMES, names).putExtra(RESULTS, IntArray(names.size) { if (granted) 0 else -1 }))
        idleFor(0)
        // single() fails when one request asked for several permissions.
        return names.single()
    }

    companion object {
        const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }
}
