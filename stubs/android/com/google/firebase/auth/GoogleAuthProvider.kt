// Stand-in for Firebase Auth's GoogleAuthProvider and AuthCredential (firebase-auth is not served by any
// registry): the credential keeps the Google ID token for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth

class AuthCredential internal constructor(internal val idToken: String?)

object GoogleAuthProvider {
    /**
     * accessToken is dropped, while the library's credential keeps it.
     */
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken)
}
