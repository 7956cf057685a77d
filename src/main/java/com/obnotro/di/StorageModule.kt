/*
 * Both storages are app-wide singletons; SessionStorage also receives the path of the app's
 * private files directory.
 */
package com.obnotro.di

import com.obnotro.data.AppDataStorage
import com.obnotro.data.SessionStorage
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val StorageModule = module {
    single { AppDataStorage(get()) }
    single { SessionStorage(androidContext().filesDir.path, get(), get()) }
}
