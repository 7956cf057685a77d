// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database is not served by any
// registry): a copy of one node of the in-process store, read back through Gson.
package com.google.firebase.database

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class DataSnapshot internal constructor(val ref: DatabaseReference, private val json: JsonElement?) {
    val key: String
        get() = ref.key

    /** Maps, lists, strings, doubles and booleans, or null when the node is empty. */
    val value: Any?
        get() = ref.db.gson.fromJson(json, Any::class.java)

    val children: List<DataSnapshot>
        get() = (json as? JsonObject)?.entrySet()?.map { DataSnapshot(ref.child(it.key), it.value) }.orEmpty()

    /**
     * Gson decodes here, so value gives Double for whole numbers, where Firebase gives Long.
     */
    fun <T> getValue(type: Class<T>): T? = ref.db.gson.fromJson(json, type)
}
