/*
 * Shows a bottom-sheet dialog where the user picks Male, Female or Both, then applies or cancels
 * the choice. onCreateView wires everything together: it creates and preloads an interstitial ad,
 * gives each of the three option rows a click handler that swaps the radio icons and records the
 * pick in changedGender, and on Apply hands that pick as a string to the registered listener
 * before showing the ad. The caller must register a listener through setOnActionCompleteListener
 * before Apply is tapped. onStart sets the sheet to its collapsed state each time the dialog
 * starts.
 */
package com.obnotro.screens.video.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import coil.load
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obnotro.R
import com.obnotro.databinding.FragmentHomeFilterBinding

class FilterBottomSheet : BottomSheetDialogFragment(), AppLovinAdLoadListener,
    AppLovinAdDisplayListener,
    AppLovinAdClickListener, AppLovinAdVideoPlaybackListener {

    fun setOnActionCompleteListener(listener: OnActionCompleteListener){
        this.listener = listener
    }

    /**
     * Because this is lateinit, tapping Apply before a listener has been registered throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnActionCompleteListener
    /**
     * Starts at Both, so tapping Apply without touching any row reports "Both".
     */
    private var changedGender: GenderType = GenderType.Both

    private lateinit var maxInterstitialAd: MaxInterstitialAd

    /**
     * Receives the chosen gender as the enum constant's name, for example "Female".
     */
    interface OnActionCompleteListener{
        fun onActionComplete(genderType: String)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    lateinit var binding: FragmentHomeFilterBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeFilterBinding.bind(inflater.inflate(R.layout.fragment_home_filter, container))


        // The cast requires the fragment's context to be an Activity, otherwise it throws
        // ClassCastException.
        maxInterstitialAd = MaxInterstitialAd( getString(R.string.applovin_inter), context as Activity)
        maxInterstitialAd.setListener(object: MaxAdListener{
            override fun onAdLoaded(ad: MaxAd?) {

            }

            override fun onAdDisplayed(ad: MaxAd?) {

            }

            // Preload the next interstitial once the current one is closed
            override fun onAdHidden(ad: MaxAd?) {
                maxInterstitialAd.loadAd()
            }

            override fun onAdClicked(ad: MaxAd?) {
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            }

            // A failed display also requests a fresh ad, so a later Apply tap has one to show.
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                maxInterstitialAd.loadAd()
            }

        })
        // Starts loading right away so that an ad can be ready by the time Apply is tapped.
        maxInterstitialAd.loadAd()

        binding.btnApply.setOnClickListener {
            // Calling toString on an enum constant gives its name, so GenderType.Male is passed as
            // "Male".
            listener.onActionComplete(changedGender.toString())
            maxInterstitialAd.showAd()
            onDestroy()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // A step of 1 makes the slider thumbs move only in whole units.
        binding.rangeSlider.setStepSize(1f)

        binding.rangeSlider.setTickVisible(false)

        binding.layerMale.setOnClickListener {
            // Each row loads the selected icon into its own button and the unselected icon into
            // the other two, so exactly one option looks chosen.
            binding.btnMale.load(R.drawable.icon_rb_selected){}
            binding.btnFemale.load(R.drawable.icon_rb_not_selected){}
            binding.btnBoth.load(R.drawable.icon_rb_not_selected){}

            changedGender = GenderType.Male
        }

        binding.layerFemale.setOnClickListener {
            binding.btnMale.load(R.drawable.icon_rb_not_selected){}
            binding.btnFemale.load(R.drawable.icon_rb_selected){}
            binding.btnBoth.load(R.drawable.icon_rb_not_selected){}

            changedGender = GenderType.Female
        }

        binding.layerBoth.setOnClickListener {
            binding.btnMale.load(R.drawable.icon_rb_not_selected){}
            binding.btnFemale.load(R.drawable.icon_rb_not_selected){}
            binding.btnBoth.load(R.drawable.icon_rb_selected){}

            changedGender = GenderType.Both
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            // design_bottom_sheet is the Material container that wraps the sheet content, and the
            // FrameLayout cast depends on that container's type.
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // Collapsed opens the sheet at its peek height rather than fully expanded.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun adReceived(appLovinAd: AppLovinAd) {}

    override fun failedToReceiveAd(errorCode: Int) {}

    override fun adClicked(appLovinAd: AppLovinAd) {}

    override fun videoPlaybackEnded(appLovinAd: AppLovinAd, percentViewed: Double, wasFullyViewed: Boolean) {
    }

    override fun videoPlaybackBegan(appLovinAd: AppLovinAd) {
    }

    override fun adDisplayed(appLovinAd: AppLovinAd) {
    }

    override fun adHidden(appLovinAd: AppLovinAd) {
    }
}
