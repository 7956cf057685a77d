/*
 * Drives the splash flow against the stub API server. The tests check the password sent on
 * sign-up, the saved token, the analytics events and the screen reached once the splash delay has
 * passed. Each case controls the server differently: it records the requests, runs as it is, or is
 * stopped.
 */
package com.obnotro

import com.google.gson.JsonObject
import com.obnotro.data.AppDataStorage
import com.obnotro.domain.Session
import com.obnotro.stub.ApiStubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Path

/** The splash signs up with the API, saves the token, logs the open events and moves on after 4 s. */
class SplashTest : AppTest() {
    private val storage get() = get<AppDataStorage>(AppDataStorage::class.java)
    /**
     * This blocks the test thread on the suspend load, and every read goes to storage again.
     */
    private val token get() = runBlocking { storage.loadTokenAuth() }

    @Test
    fun freshInstallSignsUpAndShowsTermsAfterFourSeconds() {
        // This session file is left as if by an earlier run; the test expects it to be gone after
        // sign-up.
        val sessionFile = File(RuntimeEnvironment.getApplication().filesDir, "encrypted_session.json").apply { writeText("old") }
        val passwords = mutableListOf<String>()
        server!!.stop()
        // The default server is swapped for one that records each sign-up password, so that
        // single() also proves exactly one sign-up happened.
        server = object : ApiStubServer(Path.of("stubs/server/profiles.json")) {
            override fun signUp(request: JsonObject) = super.signUp(request).also { passwords += request["password"].asString }
        }.start()
        launch()
        // "YOUR_API_AUTH_TOKEN" is what storage still holds when no sign-up succeeds, as the
        // server-down test shows, so any other value means a token was saved.
        waitFor { token != "YOUR_API_AUTH_TOKEN" }
        // a password no one can guess from the account's name
        assertTrue(passwords.single().length >= 16)
        // the stub server gives the first account signed up the id after its five profiles
        assertEquals("106", Session("Bearer", token!!).userId)
        assertEquals(listOf("App_Open", "First_Open", "Loading_Open"), events())
        // At 3.9 s the app is still on the splash; 0.2 s more passes the 4 s mark, and the terms
        // screen opens.
        idleFor(3900)
        assertEquals(R.id.nav_splash_fragment, destination)
        idleFor(200)
        assertEquals(R.id.nav_terms_privacy_fragment, destination)
        assertFalse(sessionFile.exists())
    }

    @Test
    fun savedAccountGoesHomeAndLaterStartsLogOnlyAppOpen() {
        runBlocking {
            storage.saveAccountState(true)
            storage.saveFirstStart(false)
        }
        launch()
        waitFor { token != "YOUR_API_AUTH_TOKEN" }
        idleFor(4000)
        assertEquals(R.id.nav_home_fragment, destination)
        assertEquals("App_Open", events().first())
        assertFalse(events().contains("First_Open"))
    }

    @Test
    fun serverDownStillMovesOn() {
        server!!.stop()
        server = null
        launch()
        waitFor { events().contains("App_Open") }
        idleFor(4000)
        assertEquals(R.id.nav_terms_privacy_fragment, destination)
        // With no server, sign-up fails, the token stays unchanged, and navigation still happens.
        assertEquals("YOUR_API_AUTH_TOKEN", token)
    }
}
