/*
 * Base class for the account screen tests. Before each test it signs out of Firebase Auth and
 * empties the "user" database node. JUnit runs AppTest's host setup first, because superclass
 * @Before methods run before this one. The helpers walk the app from launch to registration and
 * answer the Google sign-in intent with a built account. They also read back the stored profiles
 * and the saved account flag.
 */
package com.obnotro.accounts

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.util.Base64
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.obnotro.AppTest
import com.obnotro.R
import com.obnotro.data.AppDataStorage
import com.obnotro.data.database.UserProfile
import com.obnotro.screens.registration.RegistrationFragment
import com.obnotro.screens.termsprivacy.TermsPrivacyFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the account screens: the device's Google account picker (it answers the sign-in
 * intent the app starts), and a clean signed-out Firebase Auth and empty "user" node before each test.
 */
abstract class AccountTest : AppTest() {
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()
    val users get() = FirebaseDatabase.getInstance().getReference("user")
    val storage: AppDataStorage get() = GlobalContext.get().get()
    /**
     * The account flag stored by AppDataStorage is read again, blocking, on every access.
     */
    val accountSaved get() = runBlocking { storage.loadAccountState() }

    @Before
    fun signedOutAndEmpty() {
        auth.signOut()
        users.removeValue()
    }

    val purple get() = ContextCompat.getColor(activity, R.color.purple_500)

    /** Whether the gender toggle shows [image] as the chosen one. */
    fun selected(image: ImageView) = image.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.icon_rb_selected

    /** A Google ID token whose JWT payload carries [email]. */
    fun idToken(email: String) = "h." + Base64.encodeToString(
        """{"email":"$email"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
    ) + ".s"

    /** Signs [email] in as an earlier run of the app would have left it. */
    fun signedIn(email: String) = auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken(email), null))

    /**
     * This reads the whole "user" node once and maps each child key to its UserProfile. If the
     * read is cancelled, all stays null, and waitFor fails after 10 s.
     */
    fun profiles(): Map<String, UserProfile> {
        var all: Map<String, UserProfile>? = null
        users.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The !! makes the test fail on any child that cannot be read as a UserProfile.
                all = snapshot.children.associate { it.key to it.getValue(UserProfile::class.java)!! }
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        waitFor { all != null }
        return all!!
    }

    /** Runs the clock until [id] shows (the splash waits 4 s). */
    fun until(id: Int) {
        // When the destination is not reached yet, each poll also idles 250 ms, so every step
        // advances the clock by about 260 ms. The 4 s splash then passes in about 16 steps, well
        // inside the 20 s wall-clock limit.
        waitFor(20) { destination == id || run { idleFor(250); false } }
        // Gives the newly shown screen time to finish its first work before the test touches it.
        idleFor(100)
    }

    /** From the start: splash, Terms & privacy, Continue. */
    fun openRegistration() {
        launch()
        until(R.id.nav_terms_privacy_fragment)
        (screen as TermsPrivacyFragment).binding.btnContinue.performClick()
        until(R.id.nav_registration)
    }

    /** Registration's Continue with Google, answered with [email]'s account (cancelled when null). */
    fun continueWithGoogle(email: String?) {
        openRegistration()
        (screen as RegistrationFragment).binding.btnContinueWithGoogle.performClick()
        pickGoogleAccount(email)
    }

    /** Answers the started sign-in as the account picker would: [email]'s account, or cancelled when null. */
    fun pickGoogleAccount(email: String?) {
        // This takes the next activity that was started for a result, which must be the Google
        // sign-in hub, and replies to that same intent.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SignInHubActivity::class.java.name, started.component?.className)
        val result = if (email == null) {
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        } else {
            Intent().putExtra("googleSignInAccount", googleAccount(email)).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        }
        // A cancelled pick gets RESULT_CANCELED with a cancelled status; a chosen account gets
        // RESULT_OK with the account and a success status.
        shadowOf(activity).receiveResult(started, if (email == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
        idleFor(100)
    }

    /** An account with an ID token, written as play-services-auth parcels it (the public fromAccount() has no token). */
    private fun googleAccount(email: String): GoogleSignInAccount {
        val p = Parcel.obtain()
        val header = SafeParcelWriter.beginObjectHeader(p)
        SafeParcelWriter.writeInt(p, 1, 3)
        SafeParcelWriter.writeString(p, 2, "1", false)
        SafeParcelWriter.writeString(p, 3, idToken(email), false)
        SafeParcelWriter.writeString(p, 4, email, false)
        SafeParcelWriter.writeString(p, 9, email, false)
        SafeParcelWriter.writeTypedList(p, 10, listOf(Scope("openid"), Scope("email")), false)
        SafeParcelWriter.finishObjectHeader(p, header)
        // The parcel is rewound so that CREATOR reads from the first field, and it is recycled
        // once the account has been read.
        p.setDataPosition(0)
        return GoogleSignInAccount.CREATOR.createFromParcel(p).also { p.recycle() }
    }
}
