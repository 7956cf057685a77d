/*
 * Keeps one Session as JSON in an encrypted file, encrypting on write and decrypting on read
 * through EncryptedFileFactory. update always deletes the old file before writing, while get
 * returns null when the file is missing or cannot be read or parsed. Each suspend method wraps its
 * body in suspendCoroutine, which runs the blocking file work on the caller's thread and
 * dispatcher.
 */
package com.obnotro.data

import com.google.gson.Gson
import com.obnotro.domain.Session
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SessionStorage(
    sessionFileDirectory: String,
    private val encryptedFileFactory: EncryptedFileFactory,
    private val appDataStorage: AppDataStorage
) {

    //region Fields
    private val sessionFile = File(
        sessionFileDirectory,
        "encrypted_session.json"
    )
    //endregion

    //region Update
    suspend fun update(session: Session) {
        // EncryptedFile will not open output over an existing file, so the old one goes first; a
        // failed write then leaves no session at all, and get returns null.
        delete()
        suspendCoroutine { continuation ->
            try {
                val mainKeyEncryptedFile = encryptedFileFactory.create(sessionFile)
                val sessionString = Gson().toJson(session)
                val outputStream: FileOutputStream = mainKeyEncryptedFile.openFileOutput()
                outputStream.write(sessionString.toByteArray())
                outputStream.flush()
                outputStream.close()
                continuation.resume(Unit)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }
    //endregion

    //region Delete
    suspend fun delete() {
        suspendCoroutine { continuation ->
            sessionFile.delete()
            // File.delete just returns false when nothing exists, so deleting with no saved
            // session still resumes normally.
            continuation.resume(Unit)
        }
    }
    //endregion

    //region Get
    // Any read or decryption failure yields null.
    suspend fun get(): Session? {
        return suspendCoroutine { continuation ->
            val session = kotlin.runCatching {
                // A missing file means no saved session and is returned as null rather than an
                // error.
                if (sessionFile.exists()) {
                    val mainKeyEncryptedFile = encryptedFileFactory.create(sessionFile)
                    val inputStream: FileInputStream = mainKeyEncryptedFile.openFileInput()
                    val sessionString = String(inputStream.use { it.readBytes() })
                    Gson().fromJson(sessionString, Session::class.java)
                } else {
                    null
                }
            }.getOrNull()
            continuation.resume(session)
        }
    }
    //endregion

    //region GetAuthToken
    suspend fun getAuthToken(): String? = appDataStorage.loadTokenAuth()
    //endregion
}
