/*
 * Provides one AppConfig for the app, built from the application context on first request.
 */
package com.obnotro.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val ConfigModule = module {
    single { AppConfig(androidContext()) }
}
