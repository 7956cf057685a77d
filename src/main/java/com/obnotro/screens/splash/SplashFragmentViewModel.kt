/*
 * Runs the splash screen flow. When the view model is created, it signs up a generated user and
 * emits the token it gets as an event. It then copies stored launch flags into the screen state,
 * logs open analytics and, after a fixed pause, routes to home or to terms. All steps run in order
 * in one coroutine on viewModelScope. Navigation and the token reach listeners through
 * produceEvent, and the flags through produceState.
 */
package com.obnotro.screens.splash

import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.AppDataStorage
import com.obnotro.data.SessionStorage
import com.obnotro.data.analytics.Analytics
import com.obnotro.data.api.model.request.ApiSignUpRequest
import com.obnotro.domain.usecase.SignUpUseCase
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragmentViewModel(
    private val appDataStorage: AppDataStorage,
    private val sessionStorage: SessionStorage,
    private val analytics: Analytics,
    private val signUpUseCase: SignUpUseCase,
) : StatefulViewModel<SplashFragmentViewModel.State, SplashFragmentViewModel.Event>(State()) {

    init {
        // Loading starts as soon as the instance is built, so the flow runs once for each view
        // model.
        load()
    }

    fun load() {
        viewModelScope.launch {

            try {
                // The email prefix is a random long from 1 up to the current epoch milliseconds,
                // and a fresh UUID string follows it, so each launch sends a new identity.
                val apiSignUpRequest = ApiSignUpRequest(
                    "${(1L..Calendar.getInstance().timeInMillis).random()}user@mail",
                    UUID.randomUUID().toString(),
                    "user",
                    1,
                    18,
                    "WW"
                )
                val userWithToken = signUpUseCase.execute(apiSignUpRequest)
                // Fall back to a fixed token when sign-up returns no usable one
                if (userWithToken.token == null || userWithToken.token == "" || userWithToken.token.isBlank()) {
                    produceEvent(Event.SaveTokenAuth(tokenAuth = "YOUR_AUTH_TOKEN"))

                } else {
                    produceEvent(Event.SaveTokenAuth(tokenAuth = userWithToken.token))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }


            // On the first run the flag is saved and startCounter stays false. It becomes true
            // only on later launches.
            if (!appDataStorage.loadOpenAppCounter()) {
                appDataStorage.saveOpenAppCounter(true)
            } else {
                produceState(
                    state.copy(
                        startCounter = true
                    )
                )
            }

            // The state mirrors the flag read before this launch, and then the flag is set. The
            // first launch gives false and later launches give true.
            if (!appDataStorage.loadInAppOpenCounter()) {
                produceState(
                    state.copy(
                        inAppOpenCounter = false
                    )
                )
                appDataStorage.saveInAppOpenCounter(true)
            } else {
                produceState(
                    state.copy(
                        inAppOpenCounter = true
                    )
                )
            }
            analytics.appOpen()
            // These events fire once, because the flag is cleared right after them.
            if (appDataStorage.loadFirstStart()) {
                analytics.firstOpen()
                analytics.loadingOpen()
                appDataStorage.saveFirstStart(false)
            }
            if (appDataStorage.loadAccountState()) {
                delay(4000)
                produceEvent(Event.OpenHomeScreen)
            } else {
                // Without stored account state, the session is deleted and LogOut is emitted
                // before the 4000 ms wait, and then TermsPrivacy follows.
                sessionStorage.delete()
                produceEvent(Event.LogOut)
                delay(4000)
                produceEvent(Event.TermsPrivacy)
            }
        }
    }

    data class State(
        val startCounter: Boolean = false,
        val inAppOpenCounter: Boolean = false,
    )

    sealed class Event {

        data class SaveTokenAuth(val tokenAuth: String) : Event()
        object LogOut : Event()
        object OpenHomeScreen : Event()
        object TermsPrivacy : Event()
    }
}
