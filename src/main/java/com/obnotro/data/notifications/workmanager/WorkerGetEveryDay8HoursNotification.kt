/*
 * A background job that calls showEveryDay8HoursNotification on a new ManagerNotifications built
 * from the application context and a new Analytics, and reports success only when that call
 * returns.
 */
package com.obnotro.data.notifications.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obnotro.data.analytics.Analytics
import com.obnotro.data.notifications.ManagerNotifications

class WorkerGetEveryDay8HoursNotification(
    private val context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            ManagerNotifications(context = applicationContext, analytics = Analytics()).showEveryDay8HoursNotification()

            return Result.success()
        } catch (exception: Throwable) {
            // Catching Throwable turns every error into a failed result, never a retry.
            return Result.failure()
        }
    }
}
