/*
 * Drives the filter screen: it holds a State of search and user results plus a stored filter-open
 * flag, and emits Event values for navigation and calls. args seeds the state with an incoming
 * search result and then runs load. load reads and flips the flag in AppDataStorage and may fetch
 * results through UserSearchAllUseCase. The gender choice is saved to storage and copied into
 * state.
 */
package com.obnotro.screens.filter

import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.AppDataStorage
import com.obnotro.data.api.model.request.ApiSearchAllRequest
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse
import com.obnotro.domain.usecase.UserSearchAllUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FilterFragmentViewModel(
    private val appDataStorage: AppDataStorage,
    private val userSearchAllUseCase: UserSearchAllUseCase,
) : StatefulViewModel<FilterFragmentViewModel.State, FilterFragmentViewModel.Event>(
    State()
) {

    /**
     * Snapshot published to the screen; genderType starts as "Both" until saveGender replaces it,
     * and filterOpen mirrors the flag read from storage.
     */
    data class State(
        val startCounter: Boolean = false,
        val inAppOpenCounter: Boolean = false,
        val searchResponse: SearchResponse? = null,
        val userResponse: UserResponse? = null,
        val filterOpen: Boolean = false,
        val genderType: String = "Both",
    )

    /**
     * One-shot messages the screen turns into navigation or a call start; the payloads of OpenCall
     * and StartCall may be null.
     */
    sealed class Event {
        object OpenHomeScreen : Event()
        data class OpenCall(val searchResponse: SearchResponse?) : Event()
        data class StartCall(val userResponse: UserResponse?) : Event()
    }

    // Toggles the stored filter-open flag; when it was closed, opens a call with the
    // current search result, fetching one first if none is present yet.
    private fun load() = viewModelScope.launch {
        with(state) {
            val filterOpen = appDataStorage.loadFilterOpen()
            // copy comes from the state captured by with, so only filterOpen differs from that
            // snapshot.
            produceState(copy(filterOpen = filterOpen))
            // Reads state anew rather than the captured receiver, relying on produceState having
            // applied the loaded flag.
            if (state.filterOpen) {
                appDataStorage.saveFilterOpen(false)
                try {
                    val searchResponse = userSearchAllUseCase.execute(ApiSearchAllRequest())
                    produceState(state.copy(searchResponse = searchResponse))
                } catch (e: Exception) {
                    // A failed fetch is only logged, and state keeps its previous searchResponse.
                    e.printStackTrace()
                }
            } else {
                appDataStorage.saveFilterOpen(true)
                if (state.searchResponse != null) {
                    produceEvent(Event.OpenCall(state.searchResponse))
                } else {
                    try {
                        val searchResponse = userSearchAllUseCase.execute(ApiSearchAllRequest())
                        produceState(state.copy(searchResponse = searchResponse))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs even after a failed fetch, so the event can carry a null result.
                    produceEvent(Event.OpenCall(state.searchResponse))
                }
            }
        }
    }

    fun openHomeFragment() = viewModelScope.launch {
        produceEvent(Event.OpenHomeScreen)
    }

    fun acceptCall(acceptUserProfileCall: UserResponse?) = viewModelScope.launch {
        produceEvent(Event.StartCall(acceptUserProfileCall))
    }

    /**
     * Seeding first matters: a non-null argument lets load's closed branch open the call at once,
     * without a fetch.
     */
    fun args(searchResponse: SearchResponse?) {
        produceState(state.copy(searchResponse = searchResponse))
        load()
    }

    /**
     * The stored gender is written first, then state follows so the screen shows the same value.
     */
    fun saveGender(genderType: String) = viewModelScope.launch {
        appDataStorage.saveSearchGender(genderType)
        produceState(state.copy(genderType = genderType))
    }
}
