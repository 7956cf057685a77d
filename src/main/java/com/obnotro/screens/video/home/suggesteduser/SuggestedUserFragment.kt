/*
 * Shows one suggested user's profile and lets the viewer go back, skip to a new search or connect,
 * with a banner ad and an interstitial ad around these actions. The navigation argument supplies
 * the first profile. A later view-model state may carry a newer profile from a search, which
 * renderState draws and caches for the Connect button. Each render rebinds the button listeners,
 * so a click reads the flags of the most recent state. onViewCreated sets up the interstitial, and
 * it must run before any Next or Connect click, because those clicks show it.
 */
package com.obnotro.screens.video.home.suggesteduser

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.squareup.picasso.Picasso
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.databinding.FragmentSuggestedUserBinding
import com.obnotro.domain.model.UserResponse
import com.obnotro.ext.koin.koinScope
import com.obnotro.screens.dialog.SearchUserDialogFactory
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.java.KoinJavaComponent

class SuggestedUserFragment :
    StatefulFragment<
            SuggestedUserFragmentViewModel.State,
            SuggestedUserFragmentViewModel.Event,
            SuggestedUserFragmentViewModel,
            FragmentSuggestedUserBinding
            >(R.layout.fragment_suggested_user),
    MaxAdViewAdListener {

    private val scope by koinScope()

    // The view model is resolved lazily from the fragment's Koin scope, owned by this fragment
    override val vm: SuggestedUserFragmentViewModel by scope.let { fragmentScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            fragmentScope.getViewModel(
                owner = { ViewModelOwner.from(this, this) },
                clazz = SuggestedUserFragmentViewModel::class
            )
        }
    }
    // Carries the profile from the previous screen. Its userResponse is nullable, so every read
    // below goes through safe calls.
    private val args by navArgs<SuggestedUserFragmentArgs>()
    private lateinit var adView: MaxAdView
    private lateinit var maxInterstitialAd: MaxInterstitialAd
    private val nextUserDialogFactory: SearchUserDialogFactory by KoinJavaComponent.inject(SearchUserDialogFactory::class.java)
    // Latest profile received from a search. Connect prefers it over the navigation argument, and
    // it stays null until a search result has been rendered.
    private var newUserResponse: UserResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is removed with the
        // fragment. System back runs the same two calls as btnBack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            vm.choiceClose()
            vm.onClickedBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAD()
        createBannerAd()
        // The avatar is a path appended to a fixed host, shown before any state arrives.
        Picasso.get()
            .load("https://connect.media-host.example${args.userResponse?.profile?.avatar}")
            .into(binding.photoUser)
        binding.maxBanner.visibility = View.VISIBLE
    }

    private fun createBannerAd() {
        // The banner unit id comes from string resources. This fragment is the banner listener,
        // and all its callbacks do nothing.
        adView = MaxAdView(resources.getString(R.string.applovin_banner), requireContext())
        adView.setListener(this)

        binding.maxBanner.addView(adView)
        adView.loadAd()
    }

    override fun renderState(state: SuggestedUserFragmentViewModel.State) {
        initView(state)
        // Nothing is drawn until a search response exists. Until then only the button listeners
        // are bound.
        if (state.searchResponse != null) {
            // A searched profile replaces the argument profile and is cached for Connect. Without
            // one, the argument profile is drawn.
            if (state.newUserResponse != null) {
                binding.apply {
                    nameAgeUser.text = "${state.newUserResponse.profile.name}\uD83D\uDC95, ${state.newUserResponse.profile.age}"
                    countryUser.text = state.newUserResponse.profile.country
                    photoUser.load("https://connect.media-host.example${state.newUserResponse.profile.avatar}")
                }
                // Kept outside the state so the Connect listener can read it, including listeners
                // bound by an earlier render.
                newUserResponse=state.newUserResponse
            } else {
                binding.apply {
                    nameAgeUser.text =
                        "${args.userResponse?.profile?.name}\uD83D\uDC95, ${args.userResponse?.profile?.age}"
                    countryUser.text = args.userResponse?.profile?.country
                    photoUser.load("https://connect.media-host.example${args.userResponse?.profile?.avatar}")
                }
            }

        }
    }

    override fun onEvent(event: SuggestedUserFragmentViewModel.Event) {
        if (event is SuggestedUserFragmentViewModel.Event.BackClicked) {
            if (event.loadInterBackCounter) {
                findNavController().navigate(SuggestedUserFragmentDirections.actionGlobalNavHomeFragment(false))
            } else findNavController().navigate(SuggestedUserFragmentDirections.actionGlobalNavHomeFragment(false))
        } else if (event is SuggestedUserFragmentViewModel.Event.StartUserConnected) {
            findNavController().navigate(
                SuggestedUserFragmentDirections.actionGlobalNavUserConnectionFragment(
                    event.newUserResponse
                )
            )
        }
    }

    private fun initView(state: SuggestedUserFragmentViewModel.State) {
        binding.apply {
            // Listeners are replaced on every render, so they capture the current state rather
            // than the first one.
            btnBack.setOnClickListener {
                vm.choiceClose()
                vm.onClickedBack()
            }
            btnNext.setOnClickListener {
                vm.choiceSkip()
                // The flag flips on each press. If true, the interstitial is shown and false is
                // stored. If false, true is stored and no ad is shown. Both paths open the search
                // dialog and start a new search.
                if (state.interNextCounter) {
                    maxInterstitialAd.showAd()
                    vm.saveInterNextCounter(false)
                    nextUserDialog()
                    vm.startSearch()
                } else {
                    vm.saveInterNextCounter(true)
                    nextUserDialog()
                    vm.startSearch()
                }
            }
            btnConnect.setOnClickListener {
                vm.choiceConnect()
                // Same alternation as Next, using its own flag, so the Next and Connect ads are
                // counted separately.
                if (state.interConnectCounter) {
                    maxInterstitialAd.showAd()
                    vm.saveInterConnectCounter(false)
                } else {
                    vm.saveInterConnectCounter(true)
                }
                // Falls back to the argument profile when no search result has been cached yet.
                vm.onStartUserConnected(newUserResponse?:args.userResponse)
            }
        }
    }

    private fun nextUserDialog() {
        nextUserDialogFactory.create(requireContext()).show()
    }


    private fun loadAD() {
        // Must be assigned before any Next or Connect click, because those listeners call showAd
        // on this lateinit field.
        maxInterstitialAd =
            MaxInterstitialAd(getString(R.string.applovin_inter), context as Activity).apply {
                setListener(object : MaxAdListener {
                    // Reloads after the ad is closed, so the next showAd has a fresh ad ready.
                    override fun onAdHidden(ad: MaxAd?) {
                        maxInterstitialAd.loadAd()
                    }

                    override fun onAdLoaded(ad: MaxAd?) {

                    }

                    override fun onAdDisplayed(ad: MaxAd?) {

                    }

                    override fun onAdClicked(ad: MaxAd?) {

                    }

                    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {

                    }

                    // Reloads after a failed display, so a later press can still show an ad.
                    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                        maxInterstitialAd.loadAd()
                    }

                })
            }
        // First load. Later loads happen only from the hidden and display-failed callbacks.
        maxInterstitialAd.loadAd()
    }

    override fun onAdExpanded(ad: MaxAd) {
    }


    override fun onAdCollapsed(ad: MaxAd) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
    }


    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdLoaded(ad: MaxAd) {
    }
}
