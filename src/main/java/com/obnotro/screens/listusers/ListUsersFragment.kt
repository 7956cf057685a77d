/*
 * Hosts the user list screen, with the view model doing the deciding and the fragment doing the
 * showing. The view model comes from a Koin scope tied to this fragment. Each rendered state hands
 * its matches to a ListUsersAdapter. Card taps and the system back button go to the view model
 * first, which answers with OpenCard or BackClicked events that onEvent turns into navigation.
 */
package com.obnotro.screens.listusers

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.databinding.FragmentListUsersBinding
import com.obnotro.ext.koin.koinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope

class ListUsersFragment :
    StatefulFragment<ListUsersFragmentViewModel.State, ListUsersFragmentViewModel.Event, ListUsersFragmentViewModel, FragmentListUsersBinding>(
        layoutId = R.layout.fragment_list_users
    ) {
    private val scope: Scope by koinScope()
    // The scope is resolved when the fragment is constructed; the view model itself is created lazily.
    override val vm: ListUsersFragmentViewModel by scope.let { fragmentScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            fragmentScope.getViewModel(
                null,
                null,
                { ViewModelOwner.from(this, this) },
                ListUsersFragmentViewModel::class,
                null
            )
        }
    }
    /**
     * Lazy, so the view model is first touched when the adapter is used; card taps go straight to
     * vm.clickedCard.
     */
    private val adapter: ListUsersAdapter by lazy {
        ListUsersAdapter(vm::clickedCard)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties the callback to this fragment's lifecycle,
        // so it stops intercepting back once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { vm.onClickedBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerListUsers.adapter = adapter
    }


    override fun renderState(state: ListUsersFragmentViewModel.State) {
        // A null searchResponse leaves the shown list as it was. Copying with toMutableList gives
        // ListAdapter a new list instance, since it skips a resubmitted list that is the same
        // instance.
        if (state.searchResponse != null) {
            adapter.submitList(state.searchResponse.matches.toMutableList())
        }
    }

    override fun onEvent(event: ListUsersFragmentViewModel.Event) {
        when(event){
            is ListUsersFragmentViewModel.Event.OpenCard -> {
                findNavController().navigate(
                    ListUsersFragmentDirections.actionGlobalNavUserConnectionFragment(event.userResponse)
                )
            }
            ListUsersFragmentViewModel.Event.BackClicked -> {
                // checkPermission keeps its default of false here.
                findNavController().navigate(
                    ListUsersFragmentDirections.actionGlobalNavHomeFragment()
                )
            }
        }
    }


}
