/*
 * Turns named app moments such as opening screens, permission choices, ad outcomes and push
 * notifications into fixed event-name strings and hands each one to every registered logger. Each
 * public method maps to exactly one private constant and calls logEvent with no params, so loggers
 * only ever receive a bare name. Loggers are given at construction as a vararg and are called in
 * that order for each event.
 */
package com.obnotro.data.analytics

/**
 * Passing no loggers is allowed, and every method then does nothing. A logger that throws stops
 * the loop, so loggers after it miss that event.
 */
class Analytics(private vararg val eventLoggers: AnalyticsEventLogger) {

    /**
     * App-open ad events come in three forms: tap, error and a plain form with no suffix, each
     * logging its own name.
     */
    fun appOpenAdsTap() {
        eventLoggers.forEach {
            it.logEvent(App_Open_Ads_Tap)
        }
    }

    fun appOpenAdsError() {
        eventLoggers.forEach {
            it.logEvent(App_Open_Ads_Error)
        }
    }

    fun appOpenAds() {
        eventLoggers.forEach {
            it.logEvent(App_Open_Ads)
        }
    }

    fun firstOpen() {
        eventLoggers.forEach {
            it.logEvent(First_Open)
        }
    }

    fun appOpen() {
        eventLoggers.forEach {
            it.logEvent(App_Open)
        }
    }

    fun loadingOpen() {
        eventLoggers.forEach {
            it.logEvent(Loading_Open)
        }
    }

    fun privacyContinue() {
        eventLoggers.forEach {
            it.logEvent(Privacy_Continue)
        }
    }

    fun signUpOpen() {
        eventLoggers.forEach {
            it.logEvent(Sign_Up_Open)
        }
    }

    /**
     * The microphone pair uses Allowed where the camera pair below uses Enabled, and the logged
     * strings differ to match.
     */
    fun microphoneAllowed() {
        eventLoggers.forEach {
            it.logEvent(Microphone_Allowed)
        }
    }

    fun microphoneDisabled() {
        eventLoggers.forEach {
            it.logEvent(Microphone_Disabled)
        }
    }

    fun cameraEnabled() {
        eventLoggers.forEach {
            it.logEvent(Camera_Enabled)
        }
    }

    fun cameraDisabled() {
        eventLoggers.forEach {
            it.logEvent(Camera_Disabled)
        }
    }

    fun homeScreenOpen() {
        eventLoggers.forEach {
            it.logEvent(Home_Screen_Open)
        }
    }

    fun settingsOpen() {
        eventLoggers.forEach {
            it.logEvent(Settings_Open)
        }
    }

    fun editProfileOpen() {
        eventLoggers.forEach {
            it.logEvent(Edit_Profile_Open)
        }
    }

    fun filterOpen() {
        eventLoggers.forEach {
            it.logEvent(Filter_Open)
        }
    }

    /**
     * The three Choice methods record separate outcomes of the same step, so each needs its own
     * distinct name.
     */
    fun choiceConnect() {
        eventLoggers.forEach {
            it.logEvent(Choice_Connect)
        }
    }

    fun choiceSkip() {
        eventLoggers.forEach {
            it.logEvent(Choice_Skip)
        }
    }

    fun choiceClose() {
        eventLoggers.forEach {
            it.logEvent(Choice_Close)
        }
    }

    fun videochatOpen() {
        eventLoggers.forEach {
            it.logEvent(Videochat_Open)
        }
    }

    fun videochatExit() {
        eventLoggers.forEach {
            it.logEvent(Videochat_Exit)
        }
    }

    fun videochatReport() {
        eventLoggers.forEach {
            it.logEvent(Videochat_Report)
        }
    }

    /**
     * pushSent1 to pushSent4 are numbered rather than parameterized, so a fifth slot needs a new
     * method and constant, because the number lives in the name string.
     */
    fun pushSent1() {
        eventLoggers.forEach {
            it.logEvent(EVENT_PUSH_SENT_1)
        }
    }

    fun pushSent2() {
        eventLoggers.forEach {
            it.logEvent(EVENT_PUSH_SENT_2)
        }
    }

    fun pushSent3() {
        eventLoggers.forEach {
            it.logEvent(EVENT_PUSH_SENT_3)
        }
    }

    fun pushSent4() {
        eventLoggers.forEach {
            it.logEvent(EVENT_PUSH_SENT_4)
        }
    }


    /**
     * Opened events mirror the sent ones by number, so pushOpened2 pairs with pushSent2 through
     * the matching suffixes push_opened_2 and push_sent_2.
     */
    fun pushOpened1() {
        eventLoggers.forEach {
            it.logEvent(EVENT_PUSH_OPENED_1)
        }
    }

    fun pushOpened2() {
        eventLoggers.forEach {
            it.logEvent(EVENT_PUSH_OPENED_2)
        }
    }

    fun pushOpened3() {
        eventLoggers.forEach {
            it.logEvent(EVENT_PUSH_OPENED_3)
        }
    }

    fun pushOpened4() {
        eventLoggers.forEach {
            it.logEvent(EVENT_PUSH_OPENED_4)
        }
    }

    /**
     * Only the string values reach loggers, while the constant identifiers are private and never
     * logged, so renaming an identifier changes nothing downstream.
     */
    companion object {
        /**
         * Spellings are not uniform, and some join words without an underscore, as in
         * AppOpen_AdsTap and SignUp_Open, so copy values exactly.
         */
        private const val App_Open_Ads_Tap = "AppOpen_AdsTap"
        private const val App_Open_Ads_Error = "AppOpen_Ads_Error"
        private const val App_Open_Ads = "AppOpen_Ads"
        private const val First_Open = "First_Open"
        private const val App_Open = "App_Open"
        private const val Loading_Open = "Loading_Open"
        private const val Privacy_Continue = "Privacy_Continue"
        private const val Sign_Up_Open = "SignUp_Open"
        private const val Microphone_Allowed = "Microphone_Allowed"
        private const val Microphone_Disabled = "Microphone_Disabled"
        private const val Camera_Enabled = "Camera_Enabled"
        private const val Camera_Disabled = "Camera_Disabled"
        private const val Home_Screen_Open = "HomeScreen_Open"
        private const val Settings_Open = "Settings_Open"
        private const val Edit_Profile_Open = "EditProfile_Open"
        private const val Filter_Open = "Filter_Open"
        private const val Choice_Connect = "Choice_Connect"
        private const val Choice_Skip = "Choice_Skip"
        private const val Choice_Close = "Choice_Close"
        private const val Videochat_Open = "Videochat_Open"
        private const val Videochat_Exit = "Videochat_Exit"
        private const val Videochat_Report = "Videochat_Report"
        /**
         * Push events switch to lower case, unlike the capitalized names above.
         */
        private const val EVENT_PUSH_SENT_1 = "push_sent_1"
        private const val EVENT_PUSH_SENT_2 = "push_sent_2"
        private const val EVENT_PUSH_SENT_3 = "push_sent_3"
        private const val EVENT_PUSH_SENT_4 = "push_sent_4"
        private const val EVENT_PUSH_OPENED_1 = "push_opened_1"
        private const val EVENT_PUSH_OPENED_2 = "push_opened_2"
        private const val EVENT_PUSH_OPENED_3 = "push_opened_3"
        private const val EVENT_PUSH_OPENED_4 = "push_opened_4"
    }
}
