/*
 * Provides one app-wide Analytics, created on first request, that passes its events to a
 * LogcatAnalyticsEventLogger.
 */
package com.obnotro.di

import com.obnotro.data.analytics.Analytics
import com.obnotro.data.analytics.LogcatAnalyticsEventLogger
import org.koin.dsl.module

val AnalyticsModule = module {
    single { Analytics(LogcatAnalyticsEventLogger()) }
}
