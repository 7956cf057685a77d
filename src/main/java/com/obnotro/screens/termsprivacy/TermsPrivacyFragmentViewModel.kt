/*
 * Holds the terms and privacy screen's logic: it keeps an empty State and turns each click into a
 * one-off Event for the fragment. Only the continue click records analytics before its event is
 * produced.
 */
package com.obnotro.screens.termsprivacy

import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.analytics.Analytics
import kotlinx.coroutines.launch

class TermsPrivacyFragmentViewModel(
    private val analytics: Analytics
) : StatefulViewModel<TermsPrivacyFragmentViewModel.State, TermsPrivacyFragmentViewModel.Event>(State()) {

    class State

    sealed class Event {
        object OpenRegistrationScreen : Event()
        object OpenTermsOfUseLink : Event()
        object OpenPrivacyPolicyLink : Event()
    }

    fun continueClicked() {
        // Analytics runs first inside the coroutine, so navigation follows it, and if
        // privacyContinue throws the event is never produced.
        viewModelScope.launch {
            analytics.privacyContinue()
            produceEvent(Event.OpenRegistrationScreen)
        }
    }

    fun privacyPolicyClicked() {
        produceEvent(Event.OpenPrivacyPolicyLink)
    }

    fun termsOfUseClicked() {
        produceEvent(Event.OpenTermsOfUseLink)
    }
}
