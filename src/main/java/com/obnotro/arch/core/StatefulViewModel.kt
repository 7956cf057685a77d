/*
 * Backs each screen with a conflated state stream and an unbounded event queue, which
 * StatefulFragment collects; subclasses push into them through produceState and produceEvent.
 */
package com.obnotro.arch.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Holds the screen state and a queue of one-shot events. Both may be produced from any thread;
 * [state] reads the latest value at once. A state equal to the current one is not re-rendered.
 */
abstract class StatefulViewModel<State, Event>(initialState: State) : ViewModel() {

    private val stateFlow = MutableStateFlow(initialState)
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)

    val states: StateFlow<State> = stateFlow

    /** Each event is received by one collector only, and waits in the queue until then. */
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    val state: State
        get() = stateFlow.value

    /**
     * Emit a new instance each time: an object changed in place is equal to itself, so setting it
     * again emits nothing.
     */
    fun produceState(newState: State) {
        stateFlow.value = newState
    }

    fun produceEvent(event: Event) {
        // With unlimited capacity, trySend does not suspend, so this can be called from code
        // outside a coroutine.
        eventChannel.trySend(event)
    }
}
