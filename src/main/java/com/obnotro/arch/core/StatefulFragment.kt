/*
 * Base fragment that ties a data-bound layout to a state-holding view model. onCreateView inflates
 * the layout into binding, then onViewCreated starts two collections that follow the view's
 * lifecycle. Subclasses supply vm and the two callbacks; the state stream and the event queue come
 * from StatefulViewModel.
 */
package com.obnotro.arch.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Inflates [layoutId] into [binding] and, while the view is started, renders every new state of
 * [vm] and hands each of its events to [onEvent].
 */
abstract class StatefulFragment<State, Event, VM : StatefulViewModel<State, Event>, B : ViewDataBinding>(
    private val layoutId: Int
) : Fragment() {

    abstract val vm: VM

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: B

    abstract fun renderState(state: State)

    abstract fun onEvent(event: Event)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; container only lends layout params.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once, so the coroutine stays tied to this view's lifecycle and is cancelled
        // when this view is destroyed.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // The block starts on each start and is cancelled on stop; events sent while stopped
            // wait in the queue until the next start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The inner launch is needed: collecting a StateFlow never returns, so without it
                // the event collection below would never start.
                launch { vm.states.collect { renderState(it) } }
                vm.events.collect { onEvent(it) }
            }
        }
    }
}
