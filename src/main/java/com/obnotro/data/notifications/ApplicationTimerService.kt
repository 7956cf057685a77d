/*
 * Service that, on each start command, counts down five minutes and then shows the meet-new-users
 * notification through ManagerNotifications. START_STICKY asks the system to recreate the service
 * if it is killed.
 */
package com.obnotro.data.notifications

import android.app.Service
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder

import com.obnotro.data.analytics.Analytics

class ApplicationTimerService : Service() {
    companion object {
        /**
         * 300000 ms is 5 minutes, the countdown length.
         */
        const val FIVE_MIN = 300000L
    }

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start command creates its own timer, so three starts lead to three notification
        // posts; the per-second ticks do nothing.
        object : CountDownTimer(FIVE_MIN, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                setMeetNewUsersNotification()
            }
        }.start()
        return START_STICKY
    }

    private fun setMeetNewUsersNotification() {
        ManagerNotifications(applicationContext, Analytics()).showNotificationMeetNewUsers()
    }
}
