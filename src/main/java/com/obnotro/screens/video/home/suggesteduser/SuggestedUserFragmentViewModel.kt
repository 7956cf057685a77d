/*
 * Holds the suggested-user screen's state and turns user taps into one-shot events. On creation it
 * loads two stored flags into State, then fetches a search result once and keeps it in State.
 * startSearch later picks a random match from that result, filtered by the stored search gender,
 * so it relies on the fetch having finished. Back and connect taps become events, the choice
 * methods only report to analytics, and the flag setters write both State and storage.
 */
package com.obnotro.screens.video.home.suggesteduser

import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.AppDataStorage
import com.obnotro.data.analytics.Analytics
import com.obnotro.data.api.model.request.ApiSearchAllRequest
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse
import com.obnotro.domain.usecase.UserSearchAllUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SuggestedUserFragmentViewModel(
        private val analytics: Analytics,
        private val appDataStorage: AppDataStorage,
        private val userSearchAllUseCase: UserSearchAllUseCase
) : StatefulViewModel<SuggestedUserFragmentViewModel.State, SuggestedUserFragmentViewModel.Event>(State()) {

    /**
     * The two flags come from storage at start and are replaced by the save methods;
     * newUserResponse stays null until startSearch picks someone.
     */
    data class State(
            val interNextCounter: Boolean = false,
            val interConnectCounter: Boolean = false,
            val newUserResponse: UserResponse? = null,
            val searchResponse: SearchResponse? = null
    )

    sealed class Event {
        /**
         * Carries the back flag as stored before the tap; onClickedBack flips the stored value
         * afterwards.
         */
        data class BackClicked(val loadInterBackCounter: Boolean) : Event()
        data class StartUserConnected(val newUserResponse: UserResponse?) : Event()
    }

    init {
        loadUsers()
    }

    /**
     * Each produceState copies the current state, so these sequential updates keep the fields set
     * by the earlier ones.
     */
    private fun loadUsers() = viewModelScope.launch {
        produceState(
                state.copy(
                        interNextCounter = appDataStorage.loadInterNextCounter()
                )
        )
        produceState(
                state.copy(
                        interConnectCounter = appDataStorage.loadInterConnectCounter()
                )
        )
        try {
            val response = userSearchAllUseCase.execute(ApiSearchAllRequest())
            produceState(
                    state.copy(
                            searchResponse = response
                    )
            )
        } catch (ex: Exception) {
            // On failure searchResponse stays null, so every later startSearch returns at its null
            // check.
            ex.printStackTrace()
        }
    }

    fun onClickedBack() = viewModelScope.launch {
        produceEvent(
                Event.BackClicked(
                        appDataStorage.loadInterBackCounter()
                )
        )
        // The flag alternates per tap: stored false gives an event with false and saves true, and
        // the next tap gives true and saves false.
        val increment = !appDataStorage.loadInterBackCounter()
        appDataStorage.saveInterBackCounter(increment)
    }

    fun startSearch() = viewModelScope.launch {
        // Waits 2000 ms before picking, and a response still missing after that ends the call
        // without a pick.
        delay(2000)
        if (state.searchResponse == null) return@launch
        // A stored gender other than the three strings matches no branch, so the state is left
        // unchanged.
        val list = ArrayList<UserResponse>()
        // Profile gender: 1 is male, 0 is female. With no one to pick, the state stays as it is.
        when (appDataStorage.loadSearchGender()) {
            "Male" -> {
                state.searchResponse!!.matches.forEach {
                    if (it.profile.gender == 1) list.add(it)
                }
                produceState(
                        state.copy(
                                newUserResponse = list.randomOrNull() ?: return@launch
                        )
                )
            }
            "Female" -> {
                state.searchResponse!!.matches.forEach {
                    if (it.profile.gender == 0) list.add(it)
                }
                produceState(
                        state.copy(
                                newUserResponse = list.randomOrNull() ?: return@launch
                        )
                )
            }
            "Both" -> {
                // Picks from every match, with no gender filter.
                produceState(
                        state.copy(
                                newUserResponse = state.searchResponse!!.matches.randomOrNull() ?: return@launch
                        )
                )
            }
        }
    }

    /**
     * Forwards the given user as passed in and does not read newUserResponse from state.
     */
    fun onStartUserConnected(newUserResponse: UserResponse?) = viewModelScope.launch {
        produceEvent(
                Event.StartUserConnected(
                        newUserResponse
                )
        )
    }

    /**
     * These three calls only report the choice to analytics and leave state and storage unchanged.
     */
    fun choiceConnect() {
        analytics.choiceConnect()
    }

    fun choiceSkip() {
        analytics.choiceSkip()
    }

    fun choiceClose() {
        analytics.choiceClose()
    }

    fun saveInterNextCounter(interNextCounter: Boolean) = viewModelScope.launch {
        // State and storage both keep the argument, so the next tap reads the turn just saved.
        produceState(
                state.copy(
                        interNextCounter = interNextCounter
                )
        )
        appDataStorage.saveInterNextCounter(interNextCounter)
    }

    fun saveInterConnectCounter(interConnectCounter: Boolean) = viewModelScope.launch {
        // Same as saveInterNextCounter.
        produceState(
                state.copy(
                        interConnectCounter = interConnectCounter
                )
        )
        appDataStorage.saveInterConnectCounter(interConnectCounter)
    }
}
