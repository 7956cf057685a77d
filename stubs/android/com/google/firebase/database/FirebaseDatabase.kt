// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database is not served by any
// registry): one in-process JSON tree kept for the life of the process, no canned data. Values are stored
// as Gson turns them into JSON (objects by their property names, null properties left out); listeners are
// called on the main looper with a snapshot taken when they are added (value listeners) and after every
// change at, above or below their path.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class FirebaseDatabase private constructor() {
    internal val gson = Gson()
    private val root = JsonObject()
    private val listeners = mutableListOf<Pair<DatabaseReference, ValueEventListener>>()
    private val main = Handler(Looper.getMainLooper())

    fun getReference(path: String) = DatabaseReference(this, path.trim('/'))

    @Synchronized
    internal fun read(path: String): JsonElement? =
        path.split('/').fold(root as JsonElement?) { node, key -> (node as? JsonObject)?.get(key) }?.deepCopy()

    @Synchronized
    internal fun write(path: String, value: JsonElement?) {
        val keys = path.split('/')
        val parent = keys.dropLast(1).fold(root) { node, key ->
            node.get(key) as? JsonObject ?: JsonObject().also { node.add(key, it) }
        }
        // Removing the last child leaves its parent as an empty object that reads back as an empty
        // map, where Firebase drops empty nodes and reads null.
        if (value == null) parent.remove(keys.last()) else parent.add(keys.last(), value)
        for ((ref, listener) in listeners) {
            if (ref.path == path || ref.path.startsWith("$path/") || path.startsWith("${ref.path}/")) {
                deliver(ref, listener)
            }
        }
    }

    @Synchronized
    internal fun listen(ref: DatabaseReference, listener: ValueEventListener, once: Boolean) {
        if (!once) listeners += ref to listener
        deliver(ref, listener)
    }

    @Synchronized
    internal fun unlisten(ref: DatabaseReference, listener: ValueEventListener) {
        listeners.removeAll { it.first.path == ref.path && it.second == listener }
    }

    private fun deliver(ref: DatabaseReference, listener: ValueEventListener) {
        val snapshot = DataSnapshot(ref, read(ref.path))
        main.post { listener.onDataChange(snapshot) }
    }

    companion object {
        private val instance = FirebaseDatabase()

        fun getInstance() = instance
    }
}
