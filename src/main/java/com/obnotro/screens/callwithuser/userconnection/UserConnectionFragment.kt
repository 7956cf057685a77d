/*
 * Shows the user being connected to: it loads that user's avatar and name into the layout and
 * tints the connecting label with a gradient. The user comes from a nullable UserResponse in the
 * navigation arguments, not from the view model state. The view model is resolved from a Koin
 * scope bound to this fragment. Its only event, OpenCallWithUserScreen, navigates to the call
 * screen and passes the same UserResponse on.
 */
package com.obnotro.screens.callwithuser.userconnection

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.squareup.picasso.Picasso
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.databinding.FragmentUserConnectionBinding
import com.obnotro.ext.koin.koinScope
import com.obnotro.extentions.setGradientText
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope

class UserConnectionFragment :
    StatefulFragment<UserConnectionFragmentViewModel.State, UserConnectionFragmentViewModel.Event, UserConnectionFragmentViewModel, FragmentUserConnectionBinding>(R.layout.fragment_user_connection) {

    private val scope: Scope by koinScope()

    // The scope is taken once at construction; the view model itself is resolved lazily from it
    override val vm: UserConnectionFragmentViewModel by scope.let { fragmentScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // ViewModelOwner.from(this, this) uses this fragment as both the view model store
            // owner and the saved state registry owner.
            fragmentScope.getViewModel(
                null,
                null,
                { ViewModelOwner.from(this, this) },
                UserConnectionFragmentViewModel::class,
                null
            )
        }
    }

    /**
     * The arguments are parsed from the fragment's arguments on first access, and parsing throws
     * if the userResponse key is absent.
     */
    private val args: UserConnectionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // update label connecting gradient color
        binding.labelConnectingCon.setGradientText()
    }

    /**
     * The state parameter is not read; every render redraws the same values from the arguments.
     */
    override fun renderState(state: UserConnectionFragmentViewModel.State) {
        // The avatar path is appended to a fixed host, so a null profile or avatar puts the text
        // null into the URL.
        Picasso.get()
            .load("https://connect.videochat.example${args.userResponse?.profile?.avatar}")
            .into(binding.imageUserAvatarCon)

        // orEmpty keeps a missing name from printing as null, so only the appended suffix is
        // shown.
        binding.userName.text = args.userResponse?.profile?.name.orEmpty() + "\uD83D\uDC95"
    }

    override fun onEvent(event: UserConnectionFragmentViewModel.Event) {
        when (event) {
            UserConnectionFragmentViewModel.Event.OpenCallWithUserScreen -> {
                findNavController().navigate(UserConnectionFragmentDirections.actionGlobalNavCallWithUserFragment(args.userResponse))
            }
        }
    }
}
