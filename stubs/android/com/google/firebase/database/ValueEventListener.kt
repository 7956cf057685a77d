// Stand-in for Firebase Realtime Database's ValueEventListener (firebase-database is not served by any
// registry).
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
