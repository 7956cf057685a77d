/*
 * Checks the app's background notifications against Robolectric's shadow AlarmManager and
 * NotificationManager. The first test takes the service that the launch started, stops the
 * activity and runs ApplicationTimerService by hand. It checks that nothing is posted just before
 * FIVE_MIN and that notification 1 appears just after. It then fires each of the three alarms that
 * onStop scheduled, checks notifications 2 to 4, and opens MainActivity from notification 1's tap
 * intent. The second test moves the local hour by changing the default time zone and checks each
 * alarm's trigger time against the window of the stop call.
 */
package com.obnotro.background

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import com.obnotro.AppTest
import com.obnotro.R
import com.obnotro.data.notifications.AlarmManagerEvery10HoursNotification
import com.obnotro.data.notifications.AlarmManagerEvery19HoursNotification
import com.obnotro.data.notifications.AlarmManagerEvery8HoursNotification
import com.obnotro.data.notifications.ApplicationTimerService
import com.obnotro.screens.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/** The five-minute notification, the three alarms of onStop, their periodic work and notifications, the tap. */
class NotificationsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Picks the one scheduled alarm whose PendingIntent targets [receiver]. single throws when
     * none or several match, so each receiver must have exactly one alarm.
     */
    private fun alarm(receiver: Class<*>) =
        alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component!!.className == receiver.name }

    private fun Notification.text(key: String) = extras.getCharSequence(key).toString()

    /** Waits for notification [id] titled [title] and checks its text, channel and tap intent. */
    private fun assertPosted(id: Int, title: Int, text: Int, analytics: Int): Notification {
        // Polls with waitFor, since the notification may not yet be posted when this is called.
        waitFor { notifications.getNotification(id)?.text(Notification.EXTRA_TITLE) == app.getString(title) }
        val notification = notifications.getNotification(id)
        assertEquals(app.getString(text), notification.text(Notification.EXTRA_TEXT))
        assertEquals("notification_channel", notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // The extra reads 0 when it is missing, and no call here expects 0.
        assertEquals(analytics, tap.getIntExtra("analytics", 0))
        return notification
    }

    @Test
    fun theTimerAndTheAlarmsWorkPostTheNotificationsThatOpenMainActivity() {
        launch()
        val timer = shadowOf(app).nextStartedService
        assertEquals(ApplicationTimerService::class.java.name, timer.component!!.className)
        // The activity is paused and stopped first, because its onStop schedules the three alarms
        // counted below.
        controller.pause().stop()
        Robolectric.buildService(ApplicationTimerService::class.java, timer).create().startCommand(0, 1)
        // Idling one second short of FIVE_MIN, then two seconds more, brackets the five-minute
        // mark, so the notification is shown to come neither early nor late.
        idleFor(ApplicationTimerService.FIVE_MIN - 1000)
        assertNull(notifications.getNotification(1))
        idleFor(2000)
        val meet = assertPosted(1, R.string.n_hey, R.string.n_meet_new_users, 1)

        assertEquals(3, alarms.scheduledAlarms.size)
        alarms.fireAlarm(alarm(AlarmManagerEvery8HoursNotification::class.java))
        assertPosted(2, R.string.n_hey, R.string.n_meet_new_users, 2)
        alarms.fireAlarm(alarm(AlarmManagerEvery10HoursNotification::class.java))
        assertPosted(3, R.string.n_check_it_out, R.string.n_new_friend, 3)
        alarms.fireAlarm(alarm(AlarmManagerEvery19HoursNotification::class.java))
        assertPosted(4, R.string.n_honey, R.string.n_waiting_for_you, 4)

        // Starts MainActivity with the intent saved in notification 1's PendingIntent, as a tap
        // would.
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(meet.contentIntent).savedIntent).setup().get()
        assertFalse(opened.isFinishing)
    }

    /** The local hour is moved by the default time zone, which LocalTime.now() reads; the minute is about :30. */
    private fun zoneAt(hour: Int): TimeZone {
        // Minutes since UTC midnight, from 0 to 1439.
        val utcMinute = (System.currentTimeMillis() / 60000 % 1440).toInt()
        // The offset makes local time hour:30, and floorMod keeps it within -720..719 minutes.
        // Example: at 05:00 UTC (utcMinute 300) and hour 9, 570 - 300 + 720 = 990, and 990 - 720 =
        // 270, so the offset is +04:30 and local time is 09:30.
        val offset = Math.floorMod(hour * 60 + 30 - utcMinute + 720, 1440) - 720
        return TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60))
    }

    @Test
    fun onStopSetsTheDailyAlarmsByTheHourRuleAndTheEightHourOne() {
        // local hour to hours ahead of the 10:00 and the 19:00 alarm
        val ahead = mapOf(9 to (1 to 10), 10 to (1 to 9), 11 to (23 to 8), 18 to (16 to 1), 19 to (15 to 1), 20 to (14 to 23))
        // The default zone is JVM-wide, so it is saved here and restored in finally to keep it
        // from leaking into later tests.
        val zone = TimeZone.getDefault()
        try {
            launch()
            controller.pause()
            ahead.forEach { (hour, hours) ->
                TimeZone.setDefault(zoneAt(hour))
                // Confirms that zoneAt gave the wanted local hour before onStop reads the time.
                assertEquals(hour, LocalTime.now().hour)
                val before = System.currentTimeMillis()
                // before and after bracket the stop, so the check allows for the moment within the
                // call at which onStop reads the clock.
                controller.stop()
                val after = System.currentTimeMillis()
                listOf(AlarmManagerEvery8HoursNotification::class.java to 8, AlarmManagerEvery10HoursNotification::class.java to hours.first,
                    AlarmManagerEvery19HoursNotification::class.java to hours.second).forEach { (receiver, h) ->
                    assertTrue("$receiver at $hour", alarm(receiver).triggerAtTime - h * MainActivity.ONE_HOUR_IN_MILLIS in before..after)
                }
                // Restarting lets the next round's stop run onStop again. alarm() then needs each
                // receiver to still have a single alarm, so each new schedule must replace the old
                // one.
                controller.restart()
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
