/*
 * Exercises AppDataStorage and SessionStorage as Koin provides them. The first test loads all
 * eighteen values in a fixed order, checks the defaults, saves a distinct value to each and checks
 * that they come back. It then counts the SharedPreferences entries to show that each value used
 * its own key. The second test writes two Sessions and checks that the file under filesDir holds
 * no plain text and that the latest Session is read back. It then checks that both a deleted file
 * and an unreadable file give null.
 */
package com.obnotro.background

import android.content.SharedPreferences
import com.obnotro.AppTest
import com.obnotro.data.AppDataStorage
import com.obnotro.data.SessionStorage
import com.obnotro.domain.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import java.io.File

/** AppDataStorage's keys and defaults, SessionStorage's encrypted file, Session.userId, as the app's Koin modules build them. */
class StorageTest : AppTest() {
    /**
     * This order matches the two expected lists below position by position, so a new value must go
     * in the same place in all three.
     */
    private suspend fun AppDataStorage.loadAll() = listOf(
        loadUserPhoto(), loadAccountState(), loadFirstOpenHomeScreen(), loadFirstStart(), loadUniqueId(), loadInterCounter(),
        loadPhotoPath(), loadOpenAppCounter(), loadInAppOpenCounter(), loadInterBackCounter(), loadInterNextCounter(),
        loadInterConnectCounter(), loadInterNextCallCounter(), loadInterBackCallCounter(), loadTokenAuth(), loadSearchGender(),
        loadSettingsOpen(), loadFilterOpen()
    )

    @Test
    fun appDataStorageKeepsEachValueUnderItsOwnKeyAndGivesItsDefaults() = runBlocking {
        val storage = get<AppDataStorage>(AppDataStorage::class.java)
        assertEquals(listOf(null, false, true, true, null, 0, null, false, false, false, false, false, false, false,
            "YOUR_API_AUTH_TOKEN", "Both", false, false), storage.loadAll())
        storage.apply {
            saveUserPhoto("photo"); saveAccountState(true); saveFirstOpenHomeScreen(false); saveFirstStart(false)
            saveUniqueId("id"); saveInterCounter(3); savePhotoPath("/path"); saveOpenAppCounter(true); saveInAppOpenCounter(true)
            saveInterBackCounter(true); saveInterNextCounter(true); saveInterConnectCounter(true); saveInterNextCallCounter(true)
            saveInterBackCallCounter(true); saveTokenAuth("token"); saveSearchGender("Female"); saveSettingsOpen(true); saveFilterOpen(true)
        }
        assertEquals(listOf("photo", true, false, false, "id", 3, "/path", true, true, true, true, true, true, true,
            "token", "Female", true, true), storage.loadAll())
        // Eighteen entries after eighteen saves means no two values share a key.
        assertEquals(18, get<SharedPreferences>(SharedPreferences::class.java).all.size)
        // Saving null brings the default back rather than null.
        storage.saveTokenAuth(null)
        assertEquals("YOUR_API_AUTH_TOKEN", storage.loadTokenAuth())
    }

    @Test
    fun sessionStorageRoundTripsEncryptedAndGivesNullForAMissingOrGarbledFile() = runBlocking {
        val storage = get<SessionStorage>(SessionStorage::class.java)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "encrypted_session.json")
        assertNull(storage.get())
        // header {"alg":"HS256"}, payload {"sub":"user-42","name":"Ann?>>x"} in unpadded base64url
        val token = "eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiJ1c2VyLTQyIiwibmFtZSI6IkFubj8-PngifQ.c2ln"
        // The second update must replace the first, since get returns the Session with the token.
        storage.update(Session("Bearer", "old"))
        storage.update(Session("Bearer", token))
        // Both Sessions contain "Bearer", so its absence from the file shows the contents are not
        // written as plain text.
        assertFalse(file.readText().contains("Bearer"))
        assertEquals(Session("Bearer", token), storage.get())
        assertEquals("user-42", storage.get()!!.userId)
        storage.delete()
        assertNull(storage.get())
        // Content that cannot be decrypted reads as null rather than throwing.
        file.writeText("garbled")
        assertNull(storage.get())
    }
}
