/*
 * Drives the home screen. On creation it restores the saved search gender, fetches the match list
 * once, and emits a one-time permission-dialog event flagged by whether this is the first
 * home-screen open. startSearch later picks a random match from that cached list, filtered by
 * gender, and emits StartSearch, or OpenOopsScreen when no list was loaded. The remaining methods
 * forward analytics calls or emit navigation events carrying the cached search response, all
 * through StatefulViewModel's produceState and produceEvent.
 */
package com.obnotro.screens.video.home

import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.AppDataStorage
import com.obnotro.data.analytics.Analytics
import com.obnotro.data.api.model.request.ApiSearchAllRequest
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse
import com.obnotro.domain.usecase.UserSearchAllUseCase
import com.obnotro.extentions.Vibration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragmentViewModel(
    private val appDataStorage: AppDataStorage,
    private val vibration: Vibration,
    private val analytics: Analytics,
    private val userSearchAllUseCase: UserSearchAllUseCase
) :
    StatefulViewModel<HomeFragmentViewModel.State, HomeFragmentViewModel.Event>(HomeFragmentViewModel.State()) {

    sealed class Event {
        data class StartSearch(val userResponse: UserResponse?) : Event()
        data class OpenFilterFragment(val searchResponse: SearchResponse?) : Event()
        data class OpenSettingsFragment(val searchResponse: SearchResponse?) : Event()
        object OpenOopsScreen : Event()
        data class StartCall(val userResponse: UserResponse?) : Event()
        data class GetNotMicroCameraDialog(val firstStart: Boolean) : Event()
    }

    /**
     * startSearch acts only when genderType is exactly "Both", "Male" or "Female"; any other
     * string makes it emit nothing.
     */
    data class State(
        val startCounter: Boolean = false,
        val searchResponse: SearchResponse? = null,
        val userResponse: UserResponse? = null,
        val genderType: String = "Both",
    )

    init {
        load()
        saveFirstStart()
    }

    /**
     * The stored flag is cleared after emitting true, so every later creation emits the dialog
     * event with false.
     */
    private fun saveFirstStart() = viewModelScope.launch {
        if (appDataStorage.loadFirstOpenHomeScreen()){
            produceEvent(Event.GetNotMicroCameraDialog(true))
            appDataStorage.saveFirstOpenHomeScreen(false)
        } else {
            produceEvent(Event.GetNotMicroCameraDialog(false))
        }
    }


    private fun load() = viewModelScope.launch {
        // The gender is applied before the network call, so it is restored even when the fetch
        // fails.
        produceState(state.copy(genderType = appDataStorage.loadSearchGender() ?: "Both"))
        try {
            val result = userSearchAllUseCase.execute(ApiSearchAllRequest())
            produceState(state.copy(searchResponse = result))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startSearch() = viewModelScope.launch {
        vibration.vibratePhone()
        // State is read only after this pause, so a load that finishes during the two seconds is
        // still used.
        delay(2000)
        if (state.searchResponse != null) {
            when (state.genderType) {
                "Both" -> {
                    // An empty match list emits nothing at all, rather than the oops screen.
                    if (state.searchResponse!!.matches.isNotEmpty()) {
                        val matchIndices = state.searchResponse!!.matches.indices
                        // Shuffling the indices and taking the last one picks a random match: with
                        // 3 matches, indices 0..2 are shuffled and any one can end up last. Only
                        // this branch stores the pick in state.
                        produceState(state.copy(userResponse = state.searchResponse!!.matches[matchIndices.shuffled().last()]))
                        produceEvent(Event.StartSearch(state.userResponse))
                    }
                }
                "Male" -> {
                    val list = mutableListOf<UserResponse>()
                    state.searchResponse!!.matches.forEach {
                        // Profiles with gender 1 are kept here, and those with gender 0 in the
                        // Female branch; other values match neither filter.
                        if (it.profile.gender == 1) {
                            list.add(it)
                        }
                    }
                    if (list.isNotEmpty()) {
                        produceEvent(Event.StartSearch(list[list.indices.shuffled().last()]))
                    }
                }
                "Female" -> {
                    val list = mutableListOf<UserResponse>()
                    state.searchResponse!!.matches.forEach {
                        if (it.profile.gender == 0) {
                            list.add(it)
                        }
                    }
                    if (list.isNotEmpty()) {
                        produceEvent(Event.StartSearch(list[list.indices.shuffled().last()]))
                    }
                }
            }
        } else produceEvent(Event.OpenOopsScreen)
    }

    fun analyticsMicro(isGranted: Boolean) {
        if (isGranted) {
            analytics.microphoneAllowed()
        } else {
            analytics.microphoneDisabled()
        }
    }

    fun analyticsCamera(isGranted: Boolean) {
        if (isGranted) {
            analytics.cameraEnabled()
        } else {
            analytics.cameraDisabled()
        }
    }

    fun homeScreenOpen() {
        analytics.homeScreenOpen()
    }

    fun settingsOpen() {
        analytics.settingsOpen()
    }

    fun filterOpen(){
        analytics.filterOpen()
    }

    /**
     * The incoming profile is forwarded as StartCall unchanged, even when it is null.
     */
    fun acceptCall(acceptUserProfileCall: UserResponse?) = viewModelScope.launch {
        produceEvent(Event.StartCall(acceptUserProfileCall))
    }

    fun saveGender(genderType: String) = viewModelScope.launch {
        // The gender is persisted first, so the next load restores it.
        appDataStorage.saveSearchGender(genderType)
        produceState(state.copy(genderType = genderType))
    }

    fun openSettingsFragment() = viewModelScope.launch {
        produceEvent(Event.OpenSettingsFragment(state.searchResponse))
    }

    fun openFilterFragment() = viewModelScope.launch {
        produceEvent(Event.OpenFilterFragment(state.searchResponse))
    }
}
