/*
 * Starts with an empty State, runs load during construction, and answers each repeat click with a
 * BackClicked event that the fragment handles.
 */
package com.obnotro.screens.oops

import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.analytics.Analytics

class OopsFragmentViewModel(
    private val analytics: Analytics,
) : StatefulViewModel<OopsFragmentViewModel.State, OopsFragmentViewModel.Event>(State()) {

    init {
        load()
    }

    fun repeatClicked() {
        produceEvent(Event.BackClicked)
    }

    private fun load() {
    }

    class State

    sealed class Event {
        object BackClicked : Event()
    }
}
