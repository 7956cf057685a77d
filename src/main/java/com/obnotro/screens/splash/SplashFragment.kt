/*
 * Splash fragment that renders nothing from state and turns each event from the view model into
 * one side effect: saving the auth token in a coroutine, signing out of Firebase Auth, or
 * navigating to the home or terms screen. The view model is built lazily from the fragment's own
 * Koin scope, so the scope must exist before vm is first read. AppDataStorage comes from the
 * global Koin context instead.
 */
package com.obnotro.screens.splash

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.obnotro.AppNavDirections
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.data.AppDataStorage
import com.obnotro.databinding.FragmentSplashBinding
import com.obnotro.ext.koin.koinScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * Start screen: shows the logo while the view model signs up and decides where to go next.
 */
class SplashFragment : StatefulFragment<SplashFragmentViewModel.State, SplashFragmentViewModel.Event, SplashFragmentViewModel, FragmentSplashBinding>(
    R.layout.fragment_splash
) {

    /**
     * The view model's binding is declared only inside scope<SplashFragment>, so it has to be
     * looked up through this scope rather than the global context.
     */
    private val scope: Scope by koinScope()

    /**
     * SYNCHRONIZED lazy, so one view model is created even if vm is first read from two threads,
     * and the fragment acts as both owner and state owner.
     */
    override val vm: SplashFragmentViewModel by scope.let { fragmentScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            fragmentScope.getViewModel(
                owner = { ViewModelOwner.from(this, this) },
                clazz = SplashFragmentViewModel::class
            )
        }
    }
    private val appDataStorage: AppDataStorage by KoinJavaComponent.inject(AppDataStorage::class.java)

    /**
     * The counters in the state are not shown on this screen.
     */
    override fun renderState(state: SplashFragmentViewModel.State) {
    }

    override fun onEvent(event: SplashFragmentViewModel.Event) {
        when (event) {
            is SplashFragmentViewModel.Event.SaveTokenAuth -> lifecycleScope.launch {
                appDataStorage.saveTokenAuth(event.tokenAuth)
            }
            SplashFragmentViewModel.Event.LogOut -> FirebaseAuth.getInstance().signOut()
            SplashFragmentViewModel.Event.OpenHomeScreen -> findNavController().navigate(AppNavDirections.actionGlobalNavHomeFragment())
            SplashFragmentViewModel.Event.TermsPrivacy -> findNavController().navigate(AppNavDirections.actionGlobalNavTermsPrivacyFragment())
        }
    }
}
