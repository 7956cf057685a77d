/*
 * Tests the create-account screen, reached by a Google sign-in with an email that has no profile.
 * The tests fill the form, pick a date and a gallery photo, and then check the pushed profile, the
 * saved photo file and the account flag. They also cover validation, going offline, and the
 * camera's permission request.
 */
package com.obnotro.accounts

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.isVisible
import com.obnotro.R
import com.obnotro.extentions.CalendarHelper
import com.obnotro.screens.registration.createaccount.CreateAccountFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.math.abs

/**
 * NATIVE graphics makes the PNG picked here, and the JPEG the app saves from it, real images whose
 * widths can be compared.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateAccountTest : AccountTest() {
    private val b get() = (screen as CreateAccountFragment).binding

    private fun openCreateAccount() {
        continueWithGoogle("new@example.com")
        until(R.id.nav_create_account_fragment)
    }

    /** Opens the date picker and picks 17 May 2000 as a user would; returns the picker's latest date. */
    private fun pickDate(): Long {
        b.clDate.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so 4 is May, and the screen then shows 17/05/2000.
        dialog.updateDate(2000, 4, 17)
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idleFor(100)
        // The picker's maximum date is returned so that the caller can check how far it sits from
        // today.
        return dialog.datePicker.maxDate
    }

    /** Taps the photo, then the photo source dialog's [button]. */
    private fun photoSource(button: Int) {
        b.clLogoUser.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(button)!!.performClick()
        idleFor(100)
    }

    @Test
    fun confirmPushesTheProfileSavesThePhotoAndTheAccountAndOpensHome() {
        openCreateAccount()
        b.nicknameEt.setText("Neo")
        val maxDate = pickDate()
        // maxDate must lie within one day (86,400,000 ms) of today's date minus this fixed offset
        // in milliseconds.
        assertTrue(abs(CalendarHelper.currentDateInMills - 569203200000 - maxDate) < 86_400_000)
        assertEquals("17/05/2000", b.date.textString())
        // Male is selected by default, and a tap on Female switches the choice; the second tap on
        // Female keeps it.
        waitFor { selected(b.btnMale) && !selected(b.btnFemale) }
        b.clFemale.performClick()
        waitFor { selected(b.btnFemale) && !selected(b.btnMale) }
        b.clFemale.performClick()

        val picture = File(activity.cacheDir, "picked.png").apply {
            // A 4×4 image whose width later identifies the photo file the app saved.
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        photoSource(R.id.btn_gallery)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idleFor(100)

        b.btnConfirm.performClick()
        until(R.id.nav_home_fragment)
        val (key, profile) = profiles().entries.single()
        assertEquals(key, profile.idUser)
        assertEquals("new@example.com", profile.emailUser)
        assertEquals("Neo", profile.nameUser)
        assertEquals("17/05/2000", profile.birthUser)
        assertEquals("Female", profile.genderUser)
        assertEquals("Both", profile.genderFilter)
        // The profile keeps the picked file's Uri, while a copy of the image is saved as
        // profile.jpg in the stored photo folder.
        assertEquals(Uri.fromFile(picture).toString(), profile.photoUrlUser)
        assertTrue(accountSaved)
        val folder = runBlocking { storage.loadPhotoPath() }!!
        assertEquals(4, BitmapFactory.decodeFile(File(folder, "profile.jpg").path).width)
    }

    @Test
    fun anEmptyNicknameThenAMissingDateTurnTheirLabelPurpleAndStay() {
        openCreateAccount()
        // The nickname is checked first, so the date label turns purple only after a nickname has
        // been entered.
        b.btnConfirm.performClick()
        idleFor(500)
        assertEquals(purple, b.labelNick.currentTextColor)
        // The connecting overlay is visible, but its animation is not started.
        assertTrue(b.connectingCl.isVisible && !b.connectingAnim.isVisible)
        b.nicknameEt.setText("Neo")
        b.btnConfirm.performClick()
        idleFor(500)
        assertEquals(purple, b.labelDate.currentTextColor)
        assertEquals(R.id.nav_create_account_fragment, destination)
        assertTrue(profiles().isEmpty())
        assertFalse(accountSaved)
    }

    @Test
    fun offlineConfirmOpensOops() {
        openCreateAccount()
        b.nicknameEt.setText("Neo")
        pickDate()
        // With no active network, nothing is written, and the Oops screen opens.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        b.btnConfirm.performClick()
        until(R.id.nav_oops_fragment)
        assertFalse(accountSaved)
        assertTrue(profiles().isEmpty())
    }

    @Test
    fun theCameraAsksThePermissionFirstThenShowsThePreview() {
        openCreateAccount()
        photoSource(R.id.btn_camera)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        assertFalse(b.clCamera.isVisible)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The permission is granted and the result is handed to the activity, as the system would
        // do after the user's answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { b.clCamera.isVisible && !b.btnConfirm.isVisible }
        // The test waits for the camera provider to shut down fully, so no camera use is still
        // running into teardown.
        ProcessCameraProvider.getInstance(activity).get().shutdownAsync().get()
    }
}
