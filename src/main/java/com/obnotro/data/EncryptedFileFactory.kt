/*
 * Builds an androidx EncryptedFile for any given path, sealing its contents with the shared master
 * key under the AES256-GCM HKDF 4KB streaming scheme.
 */
package com.obnotro.data

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import java.io.File

class EncryptedFileFactory(
    private val context: Context,
    private val masterKey: MasterKey
) {
    fun create(file: File): EncryptedFile =
        EncryptedFile.Builder(
            context,
            file,
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
}
