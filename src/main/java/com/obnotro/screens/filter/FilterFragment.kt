/*
 * Connects the filter layout to FilterFragmentViewModel on top of StatefulFragment, taking the
 * view model from the fragment's own Koin scope. Taps become view-model calls, and only one-shot
 * events change the screen, because renderState draws nothing. The navigation argument reaches the
 * view model once, in onCreate. An OpenCall event with a match list fills the incoming-call panel,
 * the accept button hands the shown match back, and a StartCall event navigates to the connection
 * screen. The gender pick stays in the fragment until Apply saves it.
 */
package com.obnotro.screens.filter

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.databinding.FragmentFilterBinding
import com.obnotro.domain.model.SearchResponse
import com.obnotro.domain.model.UserResponse
import com.obnotro.ext.koin.koinScope
import com.obnotro.screens.video.home.GenderType
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope

/**
 * Filter screen: Apply saves the picked gender and returns Home. On every second opening the view
 * model sends OpenCall, which shows the incoming-call panel with a random match.
 */
class FilterFragment : StatefulFragment<FilterFragmentViewModel.State, FilterFragmentViewModel.Event, FilterFragmentViewModel, FragmentFilterBinding>(
    R.layout.fragment_filter
) {

    private val scope: Scope by koinScope()

    /**
     * ViewModelOwner.from(this, this) keeps the view model in the fragment's own store, so it
     * survives configuration changes; SYNCHRONIZED ensures concurrent first reads build it only
     * once.
     */
    override val vm: FilterFragmentViewModel by scope.let { fragmentScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            fragmentScope.getViewModel(
                owner = { ViewModelOwner.from(this, this) },
                clazz = FilterFragmentViewModel::class
            )
        }
    }
    private val args by navArgs<FilterFragmentArgs>()

    // Reported as "Both" when Apply is tapped without a pick, as in FilterBottomSheet.
    private var changedGender: GenderType = GenderType.Both
    /**
     * This stays null until OpenCall shows a match, so an accept tap before then passes null.
     */
    private var acceptUserProfileCall: UserResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment's lifecycle, so back is handled only while the
        // fragment is started, and the callback is dropped on destroy.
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

    override fun renderState(state: FilterFragmentViewModel.State) {
    }

    override fun onEvent(event: FilterFragmentViewModel.Event) {
        when (event) {
            FilterFragmentViewModel.Event.OpenHomeScreen -> findNavController().navigate(FilterFragmentDirections.actionGlobalNavHomeFragment())
            is FilterFragmentViewModel.Event.OpenCall -> showIncomingCall(event.searchResponse)
            is FilterFragmentViewModel.Event.StartCall -> findNavController().navigate(
                FilterFragmentDirections.actionGlobalNavUserConnectionFragment(event.userResponse)
            )
        }
    }

    private fun initView() = with(binding) {
        // A pick only changes the radio images and changedGender; Cancel and Back leave it
        // unsaved.
        btnMaleNew.setOnClickListener { selectGender(GenderType.Male) }
        btnFemaleNew.setOnClickListener { selectGender(GenderType.Female) }
        btnBothNew.setOnClickListener { selectGender(GenderType.Both) }
        btnApply.setOnClickListener {
            // The gender is saved before navigating away, and only Apply saves it.
            vm.saveGender(changedGender.toString())
            vm.openHomeFragment()
        }
        btnCancel.setOnClickListener { vm.openHomeFragment() }
        btnBack.setOnClickListener { vm.openHomeFragment() }
        incAcceptButton.setOnClickListener { vm.acceptCall(acceptUserProfileCall) }
        // Hiding the panel keeps acceptUserProfileCall, so the last shown match is still held.
        incDeclineButton.setOnClickListener { clIncomingCall.visibility = View.GONE }
    }

    // Marks the picked option selected and the other two not selected.
    private fun selectGender(genderType: GenderType) = with(binding) {
        // For example, with Female, btnFemale gets icon_rb_selected while imageMale and btnBoth
        // get icon_rb_not_selected.
        imageMale.setImageResource(if (genderType == GenderType.Male) R.drawable.icon_rb_selected else R.drawable.icon_rb_not_selected)
        btnFemale.setImageResource(if (genderType == GenderType.Female) R.drawable.icon_rb_selected else R.drawable.icon_rb_not_selected)
        btnBoth.setImageResource(if (genderType == GenderType.Both) R.drawable.icon_rb_selected else R.drawable.icon_rb_not_selected)
        changedGender = genderType
    }

    // Without a loaded match list there is nobody to call, so the panel stays hidden.
    private fun showIncomingCall(searchResponse: SearchResponse?) {
        // randomOrNull also returns null for an empty list, so an empty match list keeps the panel
        // hidden too.
        val user = searchResponse?.matches?.randomOrNull() ?: return
        acceptUserProfileCall = user
        binding.apply {
            // The avatar is appended to a fixed URL prefix, so it is expected to be a path.
            imageUserAvatarCon.load("https://media.example" + user.profile.avatar)
            userName.text = user.profile.name
            clIncomingCall.visibility = View.VISIBLE
        }
    }
}
