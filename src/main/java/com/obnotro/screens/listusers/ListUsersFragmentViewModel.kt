/*
 * Loads all matches once, when the view model is created, and keeps them in State; card taps and
 * back taps become one-shot events for the fragment. The load runs in viewModelScope, so clearing
 * the view model cancels it.
 */
package com.obnotro.screens.listusers

import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.api.model.request.ApiSearchAllRequest
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse
import com.obnotro.domain.usecase.UserSearchAllUseCase
import kotlinx.coroutines.launch

class ListUsersFragmentViewModel(
    private val userSearchAllUseCase: UserSearchAllUseCase
) : StatefulViewModel<ListUsersFragmentViewModel.State, ListUsersFragmentViewModel.Event>(State()) {

    init {
        load()
    }

    // A failed search leaves the list empty.
    private fun load() = viewModelScope.launch {
        try {
            // The request is sent with its default values, and copy changes only searchResponse.
            produceState(state.copy(searchResponse = userSearchAllUseCase.execute(ApiSearchAllRequest())))
        } catch (e: Exception) {
            // Errors are only printed, so State keeps searchResponse null.
            e.printStackTrace()
        }
    }

    fun clickedCard(user: UserResponse) {
        produceEvent(Event.OpenCard(user))
    }

    fun onClickedBack() {
        produceEvent(Event.BackClicked)
    }

    data class State(
        val searchResponse: SearchResponse? = null
    )

    sealed class Event {
        data class OpenCard(val userResponse: UserResponse) : Event()
        object BackClicked : Event()
    }
}
