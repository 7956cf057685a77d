/*
 * Tests the change-account screen for Ann, who is signed in with a saved account, a saved photo
 * and two identical database entries. The tests cover saving, validation, going offline, deleting
 * and going back. Each test reaches the screen from Home and then checks what happened to the
 * database entries by email.
 */
package com.obnotro.accounts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import com.obnotro.AppNavDirections
import com.obnotro.R
import com.obnotro.data.database.UserProfile
import com.obnotro.screens.changeaccount.ChangeAccountFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * NATIVE graphics makes bitmaps real, so the JPEG written here decodes back to its actual width.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeAccountTest : AccountTest() {
    private val b get() = (screen as ChangeAccountFragment).binding
    private val ann = UserProfile(emailUser = "ann@example.com", nameUser = "Ann", birthUser = "01/02/1990", genderUser = "Female")
    private val bob = UserProfile(emailUser = "bob@example.com", nameUser = "Bob", birthUser = "03/04/1991", genderUser = "Male")

    /** Ann, signed in with a saved account and photo and two entries, reaches Change account from Home as Edit profile does. */
    private fun openChangeAccount() {
        signedIn("ann@example.com")
        // Ann is pushed twice, so a save must collapse her entries into one, while Bob's entry
        // must stay untouched.
        listOf(ann, bob, ann).forEach { users.push().setValue(it) }
        val folder = RuntimeEnvironment.getApplication().getDir("imageDir", Context.MODE_PRIVATE)
        File(folder, "profile.jpg").outputStream().use {
            // The odd 7×5 size lets the test tell that the photo shown on screen is this file, by
            // its width of 7.
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        runBlocking {
            storage.saveAccountState(true)
            storage.savePhotoPath(folder.absolutePath)
        }
        launch()
        until(R.id.nav_home_fragment)
        navHost.navController.navigate(AppNavDirections.actionGlobalNavChangeAccountFragment())
        until(R.id.nav_change_account_fragment)
        // The screen fills its fields asynchronously, so the test waits until the nickname shows
        // the stored name.
        waitFor { b.nicknameEt.textString() == "Ann" }
    }

    private fun entriesOf(email: String) = profiles().values.filter { it.emailUser == email }

    @Test
    fun fillsTheUsersEntryAndSaveLeavesOneEntryWithTheNewValuesAndGoesBack() {
        openChangeAccount()
        assertTrue("EditProfile_Open" in events())
        assertEquals("01/02/1990", b.date.textString())
        waitFor { selected(b.btnFemale) && !selected(b.btnMale) }
        assertEquals(7, (b.imageLogoUserDefault.drawable as BitmapDrawable).bitmap.width)

        b.nicknameEt.setText("Anna")
        b.clMale.performClick()
        waitFor { selected(b.btnMale) }
        // A second tap on the side that is already chosen keeps it chosen, as the saved "Male"
        // below shows.
        b.clMale.performClick()
        idleFor(100)
        b.btnSave.performClick()
        until(R.id.nav_home_fragment)
        val (key, saved) = profiles().entries.single { it.value.emailUser == "ann@example.com" }
        assertEquals(key, saved.idUser)
        // Both fields not touched by the edit keep their values: the birth date stays, and the
        // filter reads "Both".
        assertEquals(listOf("Anna", "01/02/1990", "Male", "Both"), listOf(saved.nameUser, saved.birthUser, saved.genderUser, saved.genderFilter))
        assertEquals(listOf(bob), entriesOf("bob@example.com"))
    }

    @Test
    fun saveWithAnEmptyNicknameStaysAndOfflineOpensOops() {
        openChangeAccount()
        b.nicknameEt.setText("")
        b.btnSave.performClick()
        idleFor(500)
        assertEquals(purple, b.labelNick.currentTextColor)
        assertEquals(R.id.nav_change_account_fragment, destination)

        b.nicknameEt.setText("Anna")
        // With no active network the save is refused, and the Oops screen opens with both entries
        // still unchanged.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        b.btnSave.performClick()
        until(R.id.nav_oops_fragment)
        assertEquals(listOf("Ann", "Ann"), entriesOf("ann@example.com").map { it.nameUser })
    }

    @Test
    fun deleteRemovesTheUsersEntriesAndOpensRegistrationSignedOut() {
        openChangeAccount()
        b.btnDeleteAccount.performClick()
        until(R.id.nav_registration)
        // Deleting passes sign_out=true, signs out of Firebase Auth, clears the saved account flag
        // and removes only Ann's entries.
        assertTrue(navHost.navController.currentBackStackEntry!!.arguments!!.getBoolean("sign_out"))
        assertEquals(listOf(bob), profiles().values.toList())
        assertFalse(accountSaved)
        assertNull(auth.currentUser)
    }

    @Test
    fun backGoesBackUnchanged() {
        openChangeAccount()
        b.nicknameEt.setText("Anna")
        b.btnBack.performClick()
        until(R.id.nav_home_fragment)
        // Going back does not write the edited nickname, so both of Ann's entries remain as they
        // were.
        assertEquals(listOf(ann, ann), entriesOf("ann@example.com"))
    }
}
