/*
 * Defines a Koin factory, so each injection gets a new Vibration built on androidContext().
 */
package com.obnotro.di

import com.obnotro.extentions.Vibration
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val VibrationModule = module {
    factory { Vibration(androidContext()) }
}
