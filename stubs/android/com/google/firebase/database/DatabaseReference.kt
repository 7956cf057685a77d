// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served by any
// registry): a path in the in-process store of FirebaseDatabase.
package com.google.firebase.database

import java.util.UUID

class DatabaseReference internal constructor(internal val db: FirebaseDatabase, internal val path: String) {
    val key: String
        get() = path.substringAfterLast('/')

    /** A child under a fresh unique key. */
    fun push() = DatabaseReference(db, "$path/-" + UUID.randomUUID().toString().replace("-", "").take(19))

    /**
     * Returns no Task here, unlike Firebase, so callers cannot wait on the write.
     */
    fun setValue(value: Any?) = db.write(path, value?.let { db.gson.toJsonTree(it) })

    fun removeValue() = db.write(path, null)

    fun addValueEventListener(listener: ValueEventListener) = listener.also { db.listen(this, it, false) }

    fun removeEventListener(listener: ValueEventListener) = db.unlisten(this, listener)

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = db.listen(this, listener, true)

    internal fun child(key: String) = DatabaseReference(db, "$path/$key")
}
