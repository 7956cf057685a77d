/*
 * Drives the user-connection screen by starting a two-second wait on viewModelScope as soon as the
 * view model is created, then emitting one OpenCallWithUserScreen event.
 */
package com.obnotro.screens.callwithuser.userconnection

import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserConnectionFragmentViewModel :
    StatefulViewModel<UserConnectionFragmentViewModel.State, UserConnectionFragmentViewModel.Event>(
        UserConnectionFragmentViewModel.State()
    ) {

    sealed class Event {
        object OpenCallWithUserScreen : Event()
    }

    class State

    init {
        onOpenCallWithUserScreen()
    }

    // Opens the call screen after a short connection delay
    private fun onOpenCallWithUserScreen(): Job = viewModelScope.launch {
        // Because the job runs in viewModelScope, clearing the view model within these 2000 ms
        // cancels it, and no event is produced.
        delay(2000)
        produceEvent(Event.OpenCallWithUserScreen)
    }

}
