/*
 * Backs a video call screen by keeping a State with two interstitial flags and a fetched search
 * result, and by emitting one-off Events for navigation and calls. Creating it starts a single
 * fetch of all users. load() reads both flags from storage into state, and each save method
 * updates state first and then persists the flag. startSearch waits two seconds and then picks a
 * random match, filtered by the stored gender setting. It has no effect until the fetch has stored
 * a response.
 */
package com.obnotro.screens.callwithuser

import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.AppDataStorage
import com.obnotro.data.analytics.Analytics
import com.obnotro.data.api.model.request.ApiSearchAllRequest
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse
import com.obnotro.domain.usecase.UserSearchAllUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallWithUserFragmentViewModel(
    private val analytics: Analytics,
    private val appDataStorage: AppDataStorage,
    private val userSearchAllUseCase: UserSearchAllUseCase,
) : StatefulViewModel<CallWithUserFragmentViewModel.State, CallWithUserFragmentViewModel.Event>(State()) {

    init {
        loadUsers()
    }

    private fun loadUsers(): Job = viewModelScope.launch {
        // Any failure is only printed, so searchResponse stays null and every later startSearch
        // returns without an event.
        try {
            val searchResponse = userSearchAllUseCase.execute(ApiSearchAllRequest())
            produceState(
                state.copy(
                    searchResponse = searchResponse
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun load(): Job = viewModelScope.launch {
        // Stored values replace whatever flags the state held, including any set earlier by the
        // save methods.
        produceState(state.copy(interNextCall = appDataStorage.loadInterNextCallCounter()))
        produceState(state.copy(interBackCall = appDataStorage.loadInterBackCallCounter()))
    }

    fun onBackClicked(): Job = viewModelScope.launch {
        produceEvent(Event.OpenHomeScreen)
    }

    fun videochatOpen() {
        analytics.videochatOpen()
    }

    fun videochatExit() {
        analytics.videochatExit()
    }

    fun videochatReport() {
        analytics.videochatReport()
    }

    fun saveInterNextCallCounter(interNextCall: Boolean): Job = viewModelScope.launch{
        // State changes before the storage write, so the screen sees the new flag even while the
        // write is still pending.
        produceState(state.copy(interNextCall = interNextCall))
        appDataStorage.saveInterNextCallCounter(interNextCall)
    }

    fun saveInterBackCallCounter(interBackCall: Boolean): Job = viewModelScope.launch {
        produceState(state.copy (interBackCall = interBackCall))
        appDataStorage.saveInterBackCallCounter(interBackCall)
    }

    fun startSearch(): Job = viewModelScope.launch {
        // The null check comes after the delay, so a fetch that finishes within these two seconds
        // is still used.
        delay(2000)
        val list = arrayListOf<UserResponse>()
        if (state.searchResponse == null) return@launch
        val gender = appDataStorage.loadSearchGender()
        // A missing or unrecognised gender setting, or no matches at all, produces no StartSearch
        // event.
        if (gender != null) {
            when(gender) {
                "Both" -> {
                    // With "Both", every match is a candidate, and an empty match list ends the
                    // search without an event.
                    produceEvent(Event.StartSearch(state.searchResponse!!.matches.randomOrNull() ?: return@launch))
                }
                "Female" -> {
                    for (value in state.searchResponse!!.matches) {
                        // Gender code 0 is paired with "Female" here and 1 with "Male" below, and
                        // list is rebuilt on each call.
                        if (value.profile.gender == 0) {
                            list.add(value)
                        }
                    }
                    // Pick from the matching users, falling back to all matches when none match
                    val candidates = list.ifEmpty { state.searchResponse!!.matches }
                    // randomOrNull() picks a uniformly random candidate, or null when there is none.
                    produceEvent(Event.StartSearch(candidates.randomOrNull() ?: return@launch))
                }
                "Male" -> {
                    for (value in state.searchResponse!!.matches) {
                        if (value.profile.gender == 1) {
                            list.add(value)
                        }
                    }
                    // Pick from the matching users, falling back to all matches when none match
                    val candidates = list.ifEmpty { state.searchResponse!!.matches }
                    produceEvent(Event.StartSearch(candidates.randomOrNull() ?: return@launch))
                }
            }
        }
    }

    fun endCall() {
        // EndCall and OopsScreen are emitted at once without launching a coroutine, unlike
        // OpenHomeScreen.
        produceEvent(Event.EndCall)
    }

    fun errorMedia() {
        produceEvent(Event.OopsScreen)
    }

    /**
     * This class never sets newUserResponse, and the chosen user reaches the screen only through
     * the StartSearch event.
     */
    data class State(
        val interNextCall: Boolean = false,
        val interBackCall: Boolean = false,
        val newUserResponse: UserResponse? = null,
        val searchResponse: SearchResponse? = null
    )

    sealed class Event {
        object OpenHomeScreen : Event()
        object OopsScreen : Event()
        object EndCall : Event()
        /**
         * The field is nullable, but startSearch only emits this event with a non-null user.
         */
        data class StartSearch(val newUserResponse: UserResponse?) : Event()
    }
}
