/*
 * Shows an error screen: both labels get gradient text, and the repeat button calls the view
 * model, which answers with a BackClicked event that the fragment handles by navigating up. The
 * view model is resolved from this fragment's Koin scope, so it is built on the first read of vm,
 * not when the fragment is created.
 */
package com.obnotro.screens.oops

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.databinding.FragmentOopsBinding
import com.obnotro.ext.koin.koinScope
import com.obnotro.extentions.setGradientText
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel

class OopsFragment : StatefulFragment<OopsFragmentViewModel.State, OopsFragmentViewModel.Event, OopsFragmentViewModel, FragmentOopsBinding>(
    R.layout.fragment_oops
) {

    private val scope by koinScope()

    // The scope is resolved at construction; the view model is created from it on first access.
    override val vm: OopsFragmentViewModel by scope.let { fragmentScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The fragment is passed as both the ViewModelStoreOwner and the saved-state owner, so
            // the view model is kept with this fragment's lifecycle rather than with the
            // activity's.
            fragmentScope.getViewModel(
                qualifier = null,
                state = null,
                owner = { ViewModelOwner.from(this, this) },
                clazz = OopsFragmentViewModel::class,
                parameters = null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelOops.setGradientText()
        binding.labelMissedConnection.setGradientText()
        binding.btnRepeat.setOnClickListener {
            vm.repeatClicked()
        }
    }

    override fun renderState(state: OopsFragmentViewModel.State) {
    }

    override fun onEvent(event: OopsFragmentViewModel.Event) {
        when (event) {
            OopsFragmentViewModel.Event.BackClicked -> findNavController().navigateUp()
        }
    }
}
