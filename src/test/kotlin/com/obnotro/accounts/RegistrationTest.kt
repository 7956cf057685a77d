/*
 * Tests Registration's Google sign-in: an email with no profile goes to create account, an email
 * with a profile goes home, and a cancelled sign-in stays on Registration.
 */
package com.obnotro.accounts

import com.obnotro.R
import com.obnotro.data.database.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RegistrationTest : AccountTest() {
    @Test
    fun anUnknownEmailSignsInAndOpensCreateAccount() {
        // This entry's name equals the signed-in email but its email does not, which shows that
        // only emailUser decides whether a profile exists.
        users.push().setValue(UserProfile(emailUser = "renew@example.com", nameUser = "new@example.com"))
        continueWithGoogle("new@example.com")
        assertTrue("SignUp_Open" in events())
        until(R.id.nav_create_account_fragment)
        assertEquals("new@example.com", auth.currentUser?.email)
        assertFalse(accountSaved)
    }

    @Test
    fun aKnownEmailSavesTheAccountAndOpensHomeAskingPermissions() {
        users.push().setValue(UserProfile(emailUser = "ann@example.com", nameUser = "Ann"))
        continueWithGoogle("ann@example.com")
        until(R.id.nav_home_fragment)
        assertTrue(accountSaved)
        assertTrue(navHost.navController.currentBackStackEntry!!.arguments!!.getBoolean("checkPermission"))
    }

    @Test
    fun aCancelledSignInStaysOnRegistration() {
        continueWithGoogle(null)
        idleFor(1000)
        assertEquals(R.id.nav_registration, destination)
        assertNull(auth.currentUser)
    }

    @Test
    fun backOnCreateAccountFindsTheUserSignedInAndGoesOnToCreateAccountAgain() {
        continueWithGoogle("new@example.com")
        until(R.id.nav_create_account_fragment)
        // Back returns to Registration, which finds the user still signed in and moves on to
        // create account again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.nav_registration, destination)
        until(R.id.nav_create_account_fragment)
    }
}
