// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database is not served by any
// registry); the in-process store never cancels a read, so none is ever made.
package com.google.firebase.database

/**
 * Carries no code or message, unlike Firebase's DatabaseError.
 */
class DatabaseError private constructor()
