/*
 * Holds the settings screen's state and turns user actions into one-off navigation events. A
 * caller passes a search result through args, which stores it in state and starts load. Load flips
 * a stored boolean on every run, so successive loads alternate between refreshing the user search
 * into state and emitting OpenCall. The other public methods each emit a single event without
 * changing state.
 */
package com.obnotro.screens.settings

import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.AppDataStorage
import com.obnotro.data.api.model.request.ApiSearchAllRequest
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse
import com.obnotro.domain.usecase.UserSearchAllUseCase
import kotlinx.coroutines.launch

class SettingsFragmentViewModel(
    private val appDataStorage: AppDataStorage,
    private val userSearchAllUseCase: UserSearchAllUseCase
) : StatefulViewModel<SettingsFragmentViewModel.State, SettingsFragmentViewModel.Event>(SettingsFragmentViewModel.State()) {

    /**
     * settingsOpen mirrors the flag read from storage; searchResponse is filled either by args or
     * by load's fetch.
     */
    data class State(
        val startCounter: Boolean = false,
        val inAppOpenCounter: Boolean = false,
        val searchResponse: SearchResponse? = null,
        val userResponse: UserResponse? = null,
        val settingsOpen: Boolean = false
    )

    sealed class Event {
        data class OpenCall(val searchResponse: SearchResponse?) : Event()
        data class StartCall(val userResponse: UserResponse?) : Event()
        object OpenHomeScreen : Event()
        object OpenListUsers : Event()
        object OpenChangeAccountFragment : Event()
        object OpenRegistrationLogOutFragment : Event()
    }

    /**
     * Example: stored flag false, so load saves true and, given a searchResponse from args, emits
     * OpenCall with no request; the next load reads true, saves false and only refreshes
     * searchResponse.
     */
    private fun load() = viewModelScope.launch {
        produceState(state.copy(settingsOpen = appDataStorage.loadSettingsOpen()))

        if (state.settingsOpen) {
            // The flag is written before the request, so a failing fetch still flips it.
            appDataStorage.saveSettingsOpen(false)
            try {
                val response = userSearchAllUseCase.execute(ApiSearchAllRequest())
                produceState(state.copy(searchResponse = response))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            appDataStorage.saveSettingsOpen(true)
            if (state.searchResponse != null) {
                produceEvent(
                    Event.OpenCall(
                        searchResponse = state.searchResponse
                    )
                )
            } else {
                try {
                    val response = userSearchAllUseCase.execute(ApiSearchAllRequest())
                    produceState(state.copy(searchResponse = response))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs even after a failed fetch, so OpenCall may carry null.
                produceEvent(
                    Event.OpenCall(
                        searchResponse = state.searchResponse
                    )
                )
            }
        }
    }

    fun openHomeFragment() = viewModelScope.launch {
        produceEvent(
            Event.OpenHomeScreen
        )
    }

    fun openRegistrationLogOutFragment() = viewModelScope.launch {
        produceEvent(
            Event.OpenRegistrationLogOutFragment
        )
    }

    fun openUserList() = viewModelScope.launch {
        produceEvent(
            Event.OpenListUsers
        )
    }

    fun openChangeAccountFragment() = viewModelScope.launch {
        produceEvent(
            Event.OpenChangeAccountFragment
        )
    }

    /**
     * The given user, null included, is passed on unchanged.
     */
    fun acceptCall(acceptUserProfileCall: UserResponse?) = viewModelScope.launch {
        produceEvent(
            Event.StartCall(
                userResponse = acceptUserProfileCall
            )
        )
    }

    fun args(searchResponse: SearchResponse?) {
        // Setting searchResponse before load lets its second branch skip the fetch when the value
        // is non-null.
        produceState(state.copy(searchResponse = searchResponse))
        load()
    }

}
