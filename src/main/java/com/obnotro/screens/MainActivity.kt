/*
 * Hosts the main screen. On creation it starts ApplicationTimerService, records which push
 * notification opened it, loads an AppLovin MAX interstitial and runs the Google UMP consent flow
 * that gates AdMob initialization. The activity is its own interstitial listener: it reloads the
 * ad after each close or display failure, and retries failed loads with exponential backoff
 * counted in retryAttempt. On each stop, on Android O and later, it schedules three exact wake-up
 * broadcasts: one eight hours ahead, and one each at roughly the next 10 and 19 o'clock local
 * hour.
 */
package com.obnotro.screens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.android.unitmdf.UnityPlayerNative
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.obnotro.R
import com.obnotro.data.analytics.Analytics
import com.obnotro.data.notifications.AlarmManagerEvery10HoursNotification
import com.obnotro.data.notifications.AlarmManagerEvery19HoursNotification
import com.obnotro.data.notifications.AlarmManagerEvery8HoursNotification
import com.obnotro.data.notifications.ApplicationTimerService
import hm.mod.update.up
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class MainActivity : AppCompatActivity(), MaxAdListener, MaxAdRevenueListener {
    /**
     * Consecutive failed interstitial loads; onAdLoaded resets it to zero and onAdLoadFailed uses
     * it as the backoff exponent.
     */
    private var retryAttempt = 0
    private lateinit var interstitialAd: MaxInterstitialAd

    private lateinit var consentInformation: ConsentInformation

    companion object {
        /**
         * 8 × 3,600,000 ms, the fixed delay of the eight-hour alarm.
         */
        const val EIGHT_HOUR_IN_MILLIS: Long = 28800000
        const val ONE_HOUR_IN_MILLIS = 3600000L
        /**
         * Hours in a day, used to wrap a daily alarm's delay past midnight.
         */
        const val TIME_IN_DAY = 24L
        /**
         * Local hours on the 24-hour clock at which the two daily alarms are aimed.
         */
        const val TIME_START_NOTIFICATION_EVERY_DAY_10 = 10L
        const val TIME_START_NOTIFICATION_EVERY_DAY_19 = 19L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        up.process(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The listeners are attached before loadAd so that the first load result reaches
        // onAdLoaded or onAdLoadFailed.
        interstitialAd = MaxInterstitialAd(getString(R.string.applovin_inter), this)
        interstitialAd.setListener(this)
        interstitialAd.setRevenueListener(this)
        interstitialAd.loadAd()

        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            it.isSuccessful
        }
        startService(Intent(this, ApplicationTimerService::class.java))
        // The extra defaults to 0, which matches no branch, so a launch without it records
        // nothing; values 1 to 4 each report their own push-open event.
        when(intent.getIntExtra("analytics", 0).toString()) {
            "1" -> Analytics().pushOpened1()
            "2" -> Analytics().pushOpened2()
            "3" -> Analytics().pushOpened3()
            "4" -> Analytics().pushOpened4()
        }

        userMessagingPlatform()

        UnityPlayerNative.Init(this)

    }

    /**
     * Refreshes consent info with default parameters, then shows the form only if UMP requires
     * one. AdMob is initialized only when canRequestAds is true, and that check runs even after a
     * form error. If the info update itself fails, the error is only logged and AdMob is not
     * initialized on this path.
     */
    private fun userMessagingPlatform() {
        val DEBUG_TAG = "ContentValues"
        val params = ConsentRequestParameters.Builder().build()
        // Kept in the field because the form callback reads canRequestAds from it later.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(this, params, {

            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
                // Consent has been gathered or not needed.
                if (loadAndShowError != null) {
                    // Consent gathering failed.
                    Log.d(DEBUG_TAG, loadAndShowError.message)
                    Log.w(
                        DEBUG_TAG, String.format(
                            "%s: %s",
                            loadAndShowError.errorCode,
                            loadAndShowError.message
                        )
                    )
                }

                // Consent has been gathered or not needed.
                if (consentInformation.canRequestAds()) {
                    // Start Google AdMob Sdk
                    MobileAds.initialize(this) {}
                }
            }
        },
        { requestConsentError ->
            // Consent gathering failed.
            Log.d(DEBUG_TAG, requestConsentError.message)
            Log.w(
                DEBUG_TAG, String.format(
                    "%s: %s",
                    requestConsentError.errorCode,
                    requestConsentError.message
                )
            )
        })
    }

    /**
     * Runs on every stop. Each alarm uses request code 0 with its own receiver class and
     * FLAG_UPDATE_CURRENT, so a later stop replaces the earlier alarm of the same kind instead of
     * adding another.
     */
    override fun onStop() {
        // The schedulers are marked RequiresApi O (LocalTime needs API 26), so below O no alarms
        // are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAlarmManagerEvery8HoursNotification()
            setAlarmManagerEveryDay10HoursNotification()
            setAlarmManagerEveryDay19HoursNotification()
        }
        super.onStop()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setAlarmManagerEvery8HoursNotification() {
        val timeInMillis = System.currentTimeMillis()

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(applicationContext,
            AlarmManagerEvery8HoursNotification::class.java)
        // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the given wall-clock time and can
        // wake the device, even in idle mode.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
            timeInMillis + EIGHT_HOUR_IN_MILLIS, PendingIntent.getBroadcast(
                applicationContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setAlarmManagerEveryDay10HoursNotification() {
        // Only the hour is read and minutes are ignored, so the delay is a whole number of hours
        // from now. For example, at 08:45 the delay is 2 h, so the alarm fires near 10:45.
        val currentHour = LocalTime.now().hour.toLong()

        var delayMillis = 0L

        if (TIME_START_NOTIFICATION_EVERY_DAY_10 > currentHour) {
            delayMillis = ONE_HOUR_IN_MILLIS * (TIME_START_NOTIFICATION_EVERY_DAY_10 - currentHour)
        } else if (TIME_START_NOTIFICATION_EVERY_DAY_10 < currentHour) {
            // Past 10 the delay wraps to tomorrow: at 14:xx it is (24 − 14 + 10) = 20 h.
            delayMillis =
                ONE_HOUR_IN_MILLIS * (TIME_IN_DAY - currentHour + TIME_START_NOTIFICATION_EVERY_DAY_10)
        } else if (TIME_START_NOTIFICATION_EVERY_DAY_10 == currentHour) {
            // During the 10 o'clock hour itself the alarm is pushed one hour ahead rather than
            // firing at once.
            delayMillis = ONE_HOUR_IN_MILLIS
        }

        val timeInMillis = System.currentTimeMillis()

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(applicationContext,
            AlarmManagerEvery10HoursNotification::class.java)
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
            timeInMillis + delayMillis, PendingIntent.getBroadcast(
                applicationContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setAlarmManagerEveryDay19HoursNotification() {
        // Uses the same arithmetic as the 10 o'clock alarm but with 19: at 21:xx the delay is (24
        // − 21 + 19) = 22 h, and at 15:xx it is 4 h.
        val currentHour = LocalTime.now().hour.toLong()

        var delayMillis = 0L

        if (TIME_START_NOTIFICATION_EVERY_DAY_19 > currentHour) {
            delayMillis = ONE_HOUR_IN_MILLIS * (TIME_START_NOTIFICATION_EVERY_DAY_19 - currentHour)
        } else if (TIME_START_NOTIFICATION_EVERY_DAY_19 < currentHour) {
            delayMillis =
                ONE_HOUR_IN_MILLIS * (TIME_IN_DAY - currentHour + TIME_START_NOTIFICATION_EVERY_DAY_19)
        } else if (TIME_START_NOTIFICATION_EVERY_DAY_19 == currentHour) {
            delayMillis = ONE_HOUR_IN_MILLIS
        }

        val timeInMillis = System.currentTimeMillis()

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(applicationContext,
            AlarmManagerEvery19HoursNotification::class.java)
        // Request code 0 matches the other alarms, but the different receiver class keeps this
        // PendingIntent distinct from theirs.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
            timeInMillis + delayMillis, PendingIntent.getBroadcast(
                applicationContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    override fun onAdLoaded(ad: MaxAd) { retryAttempt = 0 }

    override fun onAdDisplayed(ad: MaxAd) {}

    /**
     * Requests the next ad as soon as the current one is closed.
     */
    override fun onAdHidden(ad: MaxAd) {
        interstitialAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

        // Delay is 2^min(attempt, 6) seconds: the first failure waits 2 s, the second 4 s, and
        // from the sixth failure on the wait stays at 64 s.
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(6.0.coerceAtMost(retryAttempt.toDouble())).toLong())

        // The no-argument Handler posts to the looper of the calling thread.
        Handler().postDelayed({
            interstitialAd.loadAd()
        }, delayMillis)
    }

    /**
     * A display failure reloads at once and leaves retryAttempt unchanged.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        interstitialAd.loadAd()
    }

    override fun onAdRevenuePaid(ad: MaxAd) {}
}
