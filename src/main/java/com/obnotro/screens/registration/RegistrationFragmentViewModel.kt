/*
 * Drives the registration screen by turning user actions into one-off navigation events emitted
 * through produceEvent inside viewModelScope coroutines. saveAccount and logOut first write the
 * account flag to AppDataStorage, then emit their event in the same coroutine, so the event always
 * follows the write; both return the Job so callers can wait on or cancel that sequence.
 */
package com.obnotro.screens.registration

import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.AppDataStorage
import com.obnotro.data.analytics.Analytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RegistrationFragmentViewModel(
    private val appDataStorage: AppDataStorage,
    private val analytics: Analytics
) : StatefulViewModel<RegistrationFragmentViewModel.State, RegistrationFragmentViewModel.Event>(
    RegistrationFragmentViewModel.State()
) {
    init {
        load()
    }

    fun successfulRegistration() {
        viewModelScope.launch {
            produceEvent(Event.OpenRegistrationScreen)
        }
    }


    fun saveAccount(): Job = viewModelScope.launch {
        appDataStorage.saveAccountState(true)
        produceEvent(Event.OpenHomeScreen)
    }

    fun logOut(): Job = viewModelScope.launch {
        appDataStorage.saveAccountState(false)
        produceEvent(Event.LogOut)
    }

    /**
     * Only reports the sign-up screen opening; it runs synchronously and emits no event.
     */
    fun analytics() {
        analytics.signUpOpen()
    }

    private fun load() {}


    /**
     * Holds no fields, so screen state carries no data.
     */
    class State()

    sealed class Event {
        object LogOut : Event()
        object OpenRegistrationScreen : Event()
        object OpenHomeScreen : Event()
    }
}
