/*
 * Provides one SharedPreferences named app_data in private mode to anything that asks for
 * SharedPreferences by type.
 */
package com.obnotro.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val SharedPreferencesModule = module {
    single { androidContext().getSharedPreferences("app_data", Context.MODE_PRIVATE) }
}
