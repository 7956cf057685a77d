/*
 * Logs analytics events to logcat at info level, keeping only the event name and dropping params.
 */
package com.obnotro.data.analytics

import android.os.Bundle
import android.util.Log

/**
 * Writes each event name to the Android log under the tag "Analytics".
 */
class LogcatAnalyticsEventLogger : AnalyticsEventLogger {
    override fun logEvent(eventName: String, params: Bundle?) {
        Log.i("Analytics", eventName)
    }
}
