/*
 * Receives any broadcast and responds by scheduling WorkerGetEveryDay19HoursNotification as
 * periodic work through WorkManager; the context and intent are not read.
 */
package com.obnotro.data.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.obnotro.data.notifications.workmanager.WorkerGetEveryDay19HoursNotification

import java.util.concurrent.TimeUnit

class AlarmManagerEvery19HoursNotification : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // 1440 minutes is a 24-hour repeat interval, and no initial delay is set, so the first run
        // is not aligned to any clock hour.
        val request = PeriodicWorkRequest.Builder(
            WorkerGetEveryDay19HoursNotification::class.java, 1440, TimeUnit.MINUTES
        ).build()
        // A plain enqueue, so every broadcast received adds another periodic request.
        WorkManager.getInstance().enqueue(request)
    }
}
