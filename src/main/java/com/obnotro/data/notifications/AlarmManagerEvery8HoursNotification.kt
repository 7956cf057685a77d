/*
 * Receives any broadcast and responds by scheduling WorkerGetEveryDay8HoursNotification as
 * periodic work through WorkManager; the context and intent are not read.
 */
package com.obnotro.data.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.obnotro.data.notifications.workmanager.WorkerGetEveryDay8HoursNotification

import java.util.concurrent.TimeUnit

class AlarmManagerEvery8HoursNotification : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // 480 minutes is an 8-hour repeat interval, so this work runs three times a day, and no
        // initial delay ties it to a clock hour.
        val request = PeriodicWorkRequest.Builder(
            WorkerGetEveryDay8HoursNotification::class.java, 480, TimeUnit.MINUTES
        ).build()
        // A plain enqueue, so every broadcast received adds another periodic request.
        WorkManager.getInstance().enqueue(request)
    }
}
