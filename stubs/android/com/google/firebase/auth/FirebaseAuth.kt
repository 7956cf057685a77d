// Stand-in for Firebase Auth's FirebaseAuth, FirebaseUser and AuthResult (firebase-auth is not served by
// any registry). One process-wide instance. Signing in with a GoogleAuthProvider credential makes
// currentUser a user whose email is the "email" claim of the Google ID token, read from the token's
// JWT payload (header.payload.signature, payload base64url JSON); a token without one fails the task.
// signOut clears the user.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser internal constructor(val email: String?)

interface AuthResult

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = try {
        // Unlike Firebase, no server is asked and the signature is not checked; the task is
        // already complete when returned.
        val payload = Base64.decode(credential.idToken!!.split('.')[1], Base64.URL_SAFE)
        currentUser = FirebaseUser(JSONObject(String(payload)).getString("email"))
        Tasks.forResult(object : AuthResult {})
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        fun getInstance() = instance
    }
}
