/*
 * Runs the home screen: a front-camera preview, an AppLovin banner and interstitial, and
 * navigation driven by view model events. On view creation it loads both ads, tells the view model
 * the screen opened, and wires click handlers that call into the view model. The view model
 * answers through onEvent, which either navigates or starts the camera permission flow. The
 * checkPermission navigation argument decides whether onResume or the GetNotMicroCameraDialog
 * event asks for the camera. The microphone is only requested from inside the camera callback. The
 * filter bottom sheet reports a chosen gender back through listener.
 */
package com.obnotro.screens.video.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.activity.addCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.databinding.FragmentHomeBinding
import com.obnotro.domain.model.UserResponse
import com.obnotro.ext.koin.koinScope
import com.obnotro.extentions.PermissionChecker
import com.obnotro.screens.dialog.GetNotMicroCameraDialogFactory
import com.obnotro.screens.dialog.SearchUserDialogFactory
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * Implements MaxAdViewAdListener itself so the banner can register this fragment as its listener;
 * every banner callback here is empty.
 */
class HomeFragment : StatefulFragment<HomeFragmentViewModel.State, HomeFragmentViewModel.Event,HomeFragmentViewModel, FragmentHomeBinding>(R.layout.fragment_home),MaxAdViewAdListener {

    private lateinit var vibrator: Vibrator

    private val scope: Scope by koinScope()
    /**
     * checkPermission is read in both onResume and onEvent, and its value picks exactly one of
     * them to start the camera permission request.
     */
    private val args by navArgs<HomeFragmentArgs>()

    // The scope is resolved when the fragment is constructed; the view model itself is created lazily.
    override val vm: HomeFragmentViewModel by scope.let { fragmentScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            fragmentScope.getViewModel(
                owner = { ViewModelOwner.from(this, this) },
                clazz = HomeFragmentViewModel::class
            )
        }
    }
    /**
     * These are resolved lazily from the global Koin container on first access, not from the
     * fragment scope used for the view model.
     */
    private val permissionChecker: PermissionChecker by KoinJavaComponent.inject(PermissionChecker::class.java)
    private val getNotMicroCameraDialogFactory: GetNotMicroCameraDialogFactory by KoinJavaComponent.inject(GetNotMicroCameraDialogFactory::class.java)
    private val searchUserDialogFactory: SearchUserDialogFactory by KoinJavaComponent.inject(SearchUserDialogFactory::class.java)
    private lateinit var maxInterstitialAd : MaxInterstitialAd
    private var acceptUserProfileCall : UserResponse? = null
    private var adView: MaxAdView? = null
    /**
     * Assigned only inside the camera provider listener in startCamera, so reading it before the
     * camera has been bound throws.
     */
    private lateinit var imageCapture: ImageCapture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any withPermission call made from onViewCreated, onResume or
        // onEvent.
        permissionChecker.initialize(this)
        // The callback is tied to this fragment's lifecycle, so while the home screen is shown,
        // back finishes the app instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            closeApp()
        }
        vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createBannerAd()
        loadAD()
        vm.homeScreenOpen()
        initView()
        // bottomFragment is created once per fragment instance, so the listener is set again on
        // the same sheet each time the view is recreated.
        bottomFragment.setOnActionCompleteListener(listener)
    }

    /**
     * State is not rendered; the screen reacts only to the one-off events handled in onEvent.
     */
    override fun renderState(state: HomeFragmentViewModel.State) {
    }

    private fun createBannerAd() {
        // The banner unit id comes from a string resource, and the view is kept nullable in
        // adView.
        adView = MaxAdView(resources.getString(R.string.applovin_banner), requireContext())

        adView?.setListener(this)

        // The container holding the banner is made visible later, in initView.
        binding.maxBanner.addView(adView)

        adView?.loadAd()
    }

    override fun onEvent(event: HomeFragmentViewModel.Event) {
        when(event){
            is HomeFragmentViewModel.Event.StartSearch -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionGlobalNavSuggestedUserFragment(
                        event.userResponse
                    )
                )
            }
            is HomeFragmentViewModel.Event.StartCall -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionGlobalNavUserConnectionFragment(
                        event.userResponse
                    )
                )
            }
            is HomeFragmentViewModel.Event.GetNotMicroCameraDialog -> {
                // On first start an explanatory dialog is shown first; its OK button starts the
                // permission flow and its cancel button does nothing.
                if (event.firstStart) {
                    getNotMicroCameraDialog()
                } else if (args.checkPermission) { // false: onResume asks already, and a second request would cancel the first
                    startCameraWithPermission()
                }
            }
            HomeFragmentViewModel.Event.OpenOopsScreen ->  findNavController().navigate(HomeFragmentDirections.actionGlobalNavOopsFragment())
            is HomeFragmentViewModel.Event.OpenSettingsFragment ->  findNavController().navigate(
                HomeFragmentDirections.actionGlobalNavSettingsFragment(
                    event.searchResponse
                )
            )
            is HomeFragmentViewModel.Event.OpenFilterFragment -> findNavController().navigate(
                HomeFragmentDirections.actionGlobalNavFilterFragment(
                    event.searchResponse
                )
            )

        }
    }

    private fun initView() {
        // Navigation is not done here; it happens in onEvent when an OpenFilterFragment or
        // OpenSettingsFragment event arrives.
        binding.btnFilter.setOnClickListener {
            vm.filterOpen()
            vm.openFilterFragment()
        }

        binding.bgBtnSettings.setOnClickListener {
            vm.settingsOpen()
            vm.openSettingsFragment()
        }

        // A tap anywhere on the root shows the search dialog; the StartSearch event later moves to
        // the suggested user screen.
        binding.root.setOnClickListener {
            searchUserDialog()
            vm.startSearch()
        }

        binding.maxBanner.visibility = View.VISIBLE
    }

    private fun startCameraWithPermission() {
        // The callback runs whether or not permission was granted, so the camera is bound and the
        // microphone is requested in both cases. Chaining the microphone request here keeps the
        // two requests from overlapping.
        permissionChecker.withPermission(requireContext(), Manifest.permission.CAMERA) { isGranted ->
            vm.analyticsCamera(isGranted)
            startCamera()
            startMicroWithPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // When checkPermission is false, every resume repeats the flow, so the preview is rebound
        // after returning from another screen.
        if (args.checkPermission.not()) {
            startCameraWithPermission()
        }
    }


    private fun startMicroWithPermission() {
        permissionChecker.withPermission(requireContext(), Manifest.permission.RECORD_AUDIO) { isGranted ->
            vm.analyticsMicro(isGranted)
        }
    }


    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        ProcessCameraProvider.getInstance(requireContext()).addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview: Preview = Preview.Builder()
                .build()
            // Preview frames are drawn into cameraView through its surface provider.
            preview.setSurfaceProvider(binding.cameraView.surfaceProvider)
            imageCapture = ImageCapture.Builder()
                .build()
            val cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            try {
                // Unbinding first keeps repeated calls from onResume from stacking use cases.
                // Binding to the fragment makes the camera start and stop with the fragment
                // lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (e: Exception) {

                // A failed bind, such as no front camera being present, is only printed, and the
                // preview stays empty.
                e.printStackTrace()
            }
        }, (ContextCompat.getMainExecutor(requireContext())))
    }


    private fun getNotMicroCameraDialog() {
        getNotMicroCameraDialogFactory.create(
            requireContext(),
            btnOkay = { startCameraWithPermission() },
            btnCancel = {},
        ).show()
    }

    private fun searchUserDialog() {
        searchUserDialogFactory.create(requireContext()).show()
    }

    private fun closeApp() {
        // Finishes this activity together with every activity below it in the task that shares its
        // affinity.
        ActivityCompat.finishAffinity(requireActivity())
    }

    override fun onAdLoaded(maxAd: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

    }

    override fun onAdClicked(maxAd: MaxAd) {

    }

    override fun onAdDisplayed(maxAd: MaxAd) {
    }

    override fun onAdHidden(maxAd: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    private fun loadAD() {
        // The interstitial is created against the hosting activity, and its unit id comes from a
        // string resource.
        maxInterstitialAd = MaxInterstitialAd(
            getString(R.string.applovin_inter),  context as Activity)

        maxInterstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            // After an interstitial is hidden, the next one is loaded at once. A display failure
            // does the same, so an ad stays ready.
            override fun onAdHidden(ad: MaxAd) {
                maxInterstitialAd.loadAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                maxInterstitialAd.loadAd()
            }
        })
        // This first load starts the cycle; later loads come only from the hidden and
        // display-failed callbacks.
        maxInterstitialAd.loadAd()
    }

    /**
     * Initialized at construction, like every property initializer, so it exists before
     * onViewCreated registers the listener.
     */
    private val bottomFragment = FilterBottomSheet()

    override fun onAdExpanded(maxAd: MaxAd) {
    }

    override fun onAdCollapsed(maxAd: MaxAd) {
    }

    val listener = object : FilterBottomSheet.OnActionCompleteListener {
        override fun onActionComplete(genderType: String) {
            // The gender string is passed unchanged to the view model before the sheet is closed.
            vm.saveGender(genderType)
            bottomFragment.dismiss()
            bottomFragment.onDestroy()
        }
    }

}
