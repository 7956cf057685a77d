/*
 * Keeps one AES256_GCM MasterKey for the app, built on first request, and one
 * EncryptedFileFactory, whose second argument get() resolves by type.
 */
package com.obnotro.di

import androidx.security.crypto.MasterKey
import com.obnotro.data.EncryptedFileFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val SecurityModule = module {
    single {
        MasterKey.Builder(androidContext())
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }
    single { EncryptedFileFactory(androidContext(), get()) }
}
