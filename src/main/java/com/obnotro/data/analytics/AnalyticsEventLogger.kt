/*
 * Receives one named analytics event with optional Bundle parameters.
 */
package com.obnotro.data.analytics

import android.os.Bundle

interface AnalyticsEventLogger {
    fun logEvent(eventName: String, params: Bundle? = null)
}
