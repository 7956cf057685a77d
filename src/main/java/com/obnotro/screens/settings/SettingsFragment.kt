/*
 * Connects the settings layout to SettingsFragmentViewModel on top of StatefulFragment, taking the
 * view model from the fragment's own Koin scope. Each button becomes a view-model call, and
 * one-shot events drive navigation, because renderState draws nothing. The navigation argument
 * reaches the view model once, in onCreate. An OpenCall event fills the incoming-call panel from
 * its match list, the accept button hands the shown match back, and a StartCall event with a user
 * opens the connection screen.
 */
package com.obnotro.screens.settings

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.databinding.FragmentSettingsBinding
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse
import com.obnotro.ext.koin.koinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope

/**
 * Settings screen: edit profile, log out and the users list. On every second opening the view
 * model sends OpenCall, which shows the incoming-call panel with a random match.
 */
class SettingsFragment : StatefulFragment<SettingsFragmentViewModel.State, SettingsFragmentViewModel.Event, SettingsFragmentViewModel, FragmentSettingsBinding>(
    R.layout.fragment_settings
) {

    private val scope: Scope by koinScope()

    /**
     * ViewModelOwner.from(this, this) keeps the view model in this fragment's store, so it
     * survives configuration changes; SYNCHRONIZED builds it only once under concurrent first
     * reads.
     */
    override val vm: SettingsFragmentViewModel by scope.let { fragmentScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            fragmentScope.getViewModel(
                owner = { ViewModelOwner.from(this, this) },
                clazz = SettingsFragmentViewModel::class
            )
        }
    }
    private val args by navArgs<SettingsFragmentArgs>()
    /**
     * This is null until OpenCall shows a match, and accept passes whatever it holds.
     */
    private var acceptUserProfileCall: UserResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to the fragment's lifecycle, so back is handled only while the
        // fragment is started, and the callback is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            vm.openHomeFragment()
        }
        // Once per fragment instance, so coming back to this screen is not a new opening.
        vm.args(args.searchResponse)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun renderState(state: SettingsFragmentViewModel.State) {
    }

    override fun onEvent(event: SettingsFragmentViewModel.Event) {
        // Object events are matched by identity and OpenCall and StartCall by type; a StartCall
        // with a null user navigates nowhere.
        when (event) {
            SettingsFragmentViewModel.Event.OpenHomeScreen -> findNavController().navigate(SettingsFragmentDirections.actionGlobalNavHomeFragment())
            SettingsFragmentViewModel.Event.OpenListUsers -> findNavController().navigate(SettingsFragmentDirections.actionGlobalNavListUsers())
            SettingsFragmentViewModel.Event.OpenChangeAccountFragment -> findNavController().navigate(SettingsFragmentDirections.actionGlobalNavChangeAccountFragment())
            // The logout destination is opened with true as its action argument.
            SettingsFragmentViewModel.Event.OpenRegistrationLogOutFragment -> findNavController().navigate(SettingsFragmentDirections.actionGlobalNavRegistrationLogOut(true))
            is SettingsFragmentViewModel.Event.OpenCall -> showIncomingCall(event.searchResponse)
            is SettingsFragmentViewModel.Event.StartCall -> event.userResponse?.let {
                findNavController().navigate(SettingsFragmentDirections.actionGlobalNavUserConnectionFragment(it))
            }
        }
    }

    private fun initView() = with(binding) {
        btnBack.setOnClickListener { vm.openHomeFragment() }
        btnEditProfile.setOnClickListener { vm.openChangeAccountFragment() }
        btnLLogOut.setOnClickListener { vm.openRegistrationLogOutFragment() }
        cardPaidAdBlocking.setOnClickListener { vm.openUserList() }
        incAcceptButton.setOnClickListener { vm.acceptCall(acceptUserProfileCall) }
        // Decline only hides the panel, and the last shown match stays in acceptUserProfileCall.
        incDeclineButton.setOnClickListener { clIncomingCall.visibility = View.GONE }
    }

    // Without a loaded match list there is nobody to call, so the panel stays hidden.
    private fun showIncomingCall(searchResponse: SearchResponse?) {
        // randomOrNull also returns null for an empty list, so an empty match list keeps the panel
        // hidden too.
        val user = searchResponse?.matches?.randomOrNull() ?: return
        acceptUserProfileCall = user
        binding.apply {
            // The avatar path is appended to a fixed URL prefix before Coil loads it.
            imageUserAvatarCon.load("https://media.example" + user.profile.avatar)
            userName.text = user.profile.name
            clIncomingCall.visibility = View.VISIBLE
        }
    }
}
