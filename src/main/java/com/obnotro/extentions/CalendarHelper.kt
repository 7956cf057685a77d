/*
 * The custom getter reads System.currentTimeMillis() on every access, so the value is never
 * cached.
 */
package com.obnotro.extentions

object CalendarHelper {
    val currentDateInMills: Long
        get() = System.currentTimeMillis()
}
