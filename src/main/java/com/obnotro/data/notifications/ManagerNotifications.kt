/*
 * Builds and posts the app's four local notifications, each of which opens MainActivity when
 * tapped. Every method keeps the same order: record a sent event in Analytics, put a code from 1
 * to 4 under the "analytics" extra, wrap the intent in a PendingIntent, build the notification on
 * channel "notification_channel", and post it using that same number as its ID. Because the IDs
 * differ, each kind replaces only its own earlier notification.
 */
package com.obnotro.data.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.obnotro.R
import com.obnotro.data.analytics.Analytics
import com.obnotro.screens.MainActivity

class ManagerNotifications(private val context: Context, private val analytics: Analytics) {
    /**
     * Looked up once at construction, so the context must already be able to provide system
     * services at that point.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun showNotificationMeetNewUsers() {
        analytics.pushSent1()
        val intent = Intent(context, MainActivity::class.java)
        // The extra value matches the notification ID posted below, 1 here.
        intent.putExtra("analytics", 1)
        // FLAG_IMMUTABLE keeps the intent from being changed by whoever fires it.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with this
        // intent's extras.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // Auto-cancel dismisses the notification once it is tapped. On Android 8 and above, the
        // channel must already exist or the notification is not shown.
        val notification = NotificationCompat.Builder(context, "notification_channel")
            .setSmallIcon(R.drawable.image_logo)
            .setContentTitle(context.getString(R.string.n_hey))
            .setContentText(context.getString(R.string.n_meet_new_users))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // ID 1 replaces any earlier meet-new-users notification still showing.
        notificationManager.notify(1, notification)
    }

    /**
     * Same steps with code and ID 2, reusing the hey and meet-new-users strings.
     */
    fun showEveryDay8HoursNotification() {
        analytics.pushSent2()
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("analytics", 2)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, "notification_channel")
            .setSmallIcon(R.drawable.image_logo)
            .setContentTitle(context.getString(R.string.n_hey))
            .setContentText(context.getString(R.string.n_meet_new_users))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(2, notification)
    }

    /**
     * Same steps with code and ID 3, using the check-it-out and new-friend strings.
     */
    fun showEveryDay10HoursNotification() {
        analytics.pushSent3()
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("analytics", 3)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, "notification_channel")
            .setSmallIcon(R.drawable.image_logo)
            .setContentTitle(context.getString(R.string.n_check_it_out))
            .setContentText(context.getString(R.string.n_new_friend))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(3, notification)
    }

    /**
     * Same steps with code and ID 4, using the honey and waiting-for-you strings.
     */
    fun showEveryDay19HoursNotification() {
        analytics.pushSent4()
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("analytics", 4)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, "notification_channel")
            .setSmallIcon(R.drawable.image_logo)
            .setContentTitle(context.getString(R.string.n_honey))
            .setContentText(context.getString(R.string.n_waiting_for_you))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(4, notification)
    }
}
