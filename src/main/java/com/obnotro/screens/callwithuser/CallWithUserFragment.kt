/*
 * Presents a call screen that plays the other user's profile video full-size while the device
 * camera preview sits in a card the user can drag, with a banner and an interstitial ad around it.
 * The navigation arguments supply the user data, and the view model gets playback, report and
 * search calls. The view model's events are turned into navigation. Each rendered state rebinds
 * the next-user and end-call buttons, which either show a ready interstitial or open the search
 * dialog, and both then start a search. The player lives for the whole fragment, while the view,
 * the camera binding and the ads are set up again each time the view is created.
 */
package com.obnotro.screens.callwithuser

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.databinding.FragmentCallWithUserBinding
import com.obnotro.ext.koin.koinScope
import com.obnotro.screens.dialog.SearchUserDialogFactory
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * The fragment itself implements the ad SDK listener interfaces so that it can be handed to the
 * SDK as a listener; the banner registers it through setListener(this).
 */
class CallWithUserFragment :
    StatefulFragment<CallWithUserFragmentViewModel.State, CallWithUserFragmentViewModel.Event, CallWithUserFragmentViewModel, FragmentCallWithUserBinding>(
        R.layout.fragment_call_with_user
    ),
    AppLovinAdLoadListener,
    AppLovinAdDisplayListener,
    AppLovinAdClickListener,
    AppLovinAdVideoPlaybackListener,
    MaxAdViewAdListener {

    /**
     * The view model below is resolved from this scope.
     */
    private val scope: Scope by koinScope()

    // The scope is read at construction; the view model is resolved from it on first access
    override val vm: CallWithUserFragmentViewModel by scope.let { fragmentScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The view model is looked up by class with no qualifier or parameters, and this
            // fragment is its owner.
            fragmentScope.getViewModel(
                qualifier = null,
                state = null,
                owner = { ViewModelOwner.from(this, this) },
                clazz = CallWithUserFragmentViewModel::class,
                parameters = null
            )
        }
    }
    /**
     * Every read of the user response uses safe calls, so a missing profile shows the text "null",
     * except the video path, which is forced with !! inside a try.
     */
    private val args: CallWithUserFragmentArgs by navArgs()
    /**
     * The factory comes from the global Koin context rather than the fragment scope above.
     */
    private val nextUserDialogFactory: SearchUserDialogFactory by KoinJavaComponent.inject(SearchUserDialogFactory::class.java)

    private lateinit var exoPlayer: ExoPlayer
    /**
     * The listener is kept so that onDestroyView can remove the same instance, because each view
     * creation adds a new one.
     */
    private var playerListener: Player.Listener? = null
    /**
     * This is replaced each time the camera is bound, including on every camera switch.
     */
    private var imageCapture: ImageCapture? = null


    /**
     * When false, the front camera is used; when true, the back camera is used.
     */
    var cameraSwitch = false
    private lateinit var maxInterstitialAd: MaxInterstitialAd

    private var adView: MaxAdView? = null

    /**
     * Set to true when the interstitial is shown, and to false when the dialog is shown instead or
     * the ad is hidden.
     */
    private var interNextCallCounter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so back presses go to the view model
        // only while the fragment exists.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            vm.onBackClicked()
        }
        // The player is built once per fragment instance and reused if the view is recreated.
        // onDestroyView stops it and onDestroy releases it.
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new banner and a new interstitial are created each time the view is created.
        createBannerAd()
        loadAD()
        binding.cvUser.setClipToOutline(true)
        initView()
        startCamera()
        // Any exception here, including a null video path hitting !!, is reported and shown as a
        // media error, and then the end listener and videochatOpen are skipped.
        try {
            val videoRef: String? = args.userResponse?.profile?.video
            val item: MediaItem = MediaItem.fromUri(videoRef!!)
            // Controls are hidden and disabled, so taps on the video never show playback controls.
            binding.cameraView.player = exoPlayer
            binding.cameraView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            binding.cameraView.controllerAutoShow = false
            binding.cameraView.hideController();
            binding.cameraView.useController = false
            exoPlayer.setMediaItem(item);
            exoPlayer.setMediaItem(item);
            exoPlayer.prepare()
            exoPlayer.play()
            playerListener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // The call ends only when playback reaches its end; pauses and buffering are
                    // ignored.
                    if (playbackState == Player.STATE_ENDED)
                        vm.endCall()
                }
            }
            exoPlayer.addListener(playerListener!!)
            vm.videochatOpen()
        } catch (e: Exception) {
            vm.videochatReport()
            vm.errorMedia()
        }

        // Every action returns true, so the card consumes the whole gesture; returning true on
        // ACTION_DOWN is what lets later ACTION_MOVE events arrive.
        binding.clCameraCard.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stores the offset from the finger to the card's top-left corner. For
                    // example, with view.x 100 and rawX 250, touchOffsetX becomes -150.
                    touchOffsetX = view.x.toDouble() - motionEvent.rawX
                    touchOffsetY = view.y.toDouble() - motionEvent.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // A duration of 0 moves the card at once. With touchOffsetX at -150 and rawX
                    // at 400, the card's x becomes 250, so it keeps the same grip point under the
                    // finger.
                    binding.clCameraCard.animate().x(motionEvent.rawX + touchOffsetX!!.toFloat()).y(motionEvent.rawY + touchOffsetY!!.toFloat())
                        .setDuration(0).start()
                    true
                }
                else -> true
            }
        }
    }

    /**
     * The ad unit id comes from resources. The banner callbacks are this fragment's methods, which
     * take no action.
     */
    private fun createBannerAd() {
        adView = MaxAdView(
            resources.getString(R.string.applovin_banner),
            requireContext()
        )
        adView!!.setListener(this)
        binding.maxBanner.addView(adView)
        adView?.loadAd()
    }

    /**
     * Click listeners are rebound on every rendered state, so each click reads interNextCall from
     * the latest state.
     */
    override fun renderState(state: CallWithUserFragmentViewModel.State) {
        vm.load()
        binding.apply {

            binding.btnNextUser.setOnClickListener {
                // The interstitial shows only when the state allows it and an ad has loaded.
                // Otherwise the flag is saved as true and the search dialog opens instead.
                if (state.interNextCall && maxInterstitialAd.isReady) {
                    vm.saveInterNextCallCounter(false)
                    interNextCallCounter = true
                    maxInterstitialAd.showAd()
                    vm.startSearch()
                } else {
                    vm.saveInterNextCallCounter(true)
                    interNextCallCounter = false
                    nextUserDialog()
                    vm.startSearch()
                }
            }

            // The end-call button runs the same choice as the next-user button, so ending a call
            // also starts a new search.
            binding.endAltCallButton.setOnClickListener {
                if (state.interNextCall && maxInterstitialAd.isReady) {
                    vm.saveInterNextCallCounter(false)
                    interNextCallCounter = true
                    maxInterstitialAd.showAd()
                    vm.startSearch()
                } else {
                    vm.saveInterNextCallCounter(true)
                    interNextCallCounter = false
                    nextUserDialog()
                    vm.startSearch()
                }
            }
            // Name and age are joined into one line; a missing profile renders as "null".
            userNameAge.text = "${args.userResponse?.profile?.name}\uD83D\uDC95, ${args.userResponse?.profile?.age}"
            userCountry.text = args.userResponse?.profile?.country
            // The avatar URL is built by prefixing the profile's avatar path.
            imageUserAvatar.load("assets.demo-host.example" + args.userResponse?.profile?.avatar)
        }
    }

    /**
     * Both EndCall and OpenHomeScreen navigate home with the same false argument. StartSearch
     * forwards the found user to the suggested-user screen, and any other event is ignored.
     */
    override fun onEvent(event: CallWithUserFragmentViewModel.Event) {
        when (event) {
            is CallWithUserFragmentViewModel.Event.EndCall -> findNavController().navigate(CallWithUserFragmentDirections.actionGlobalNavHomeFragment(false))
            is CallWithUserFragmentViewModel.Event.OpenHomeScreen -> findNavController().navigate(CallWithUserFragmentDirections.actionGlobalNavHomeFragment(false))
            is CallWithUserFragmentViewModel.Event.StartSearch -> findNavController().navigate(
                CallWithUserFragmentDirections.actionGlobalNavSuggestedUserFragment(event.newUserResponse)
            )
            is CallWithUserFragmentViewModel.Event.OopsScreen -> findNavController().navigate(
                CallWithUserFragmentDirections.actionGlobalNavOopsFragment()
            )
            else -> Unit
        }
    }

    /**
     * The player is stopped here and not released, so it can be reused if the view comes back. The
     * listener is removed so a recreated view does not call endCall twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        exoPlayer.stop()
        playerListener?.let { exoPlayer.removeListener(it) }
        vm.videochatExit()
    }

    /**
     * The player is released before the superclass finishes destruction.
     */
    override fun onDestroy() {
        exoPlayer.release()
        super.onDestroy()
    }

    private fun initView() {
        binding.apply {
            // Flipping the flag and binding again swaps between the front and back cameras.
            btnCameraSwitch.setOnClickListener {
                cameraSwitch = !cameraSwitch
                startCamera()
            }
            maxBanner.isVisible = true
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The provider future completes asynchronously, and the listener then runs on the main
        // thread, where it can reach the preview view.
        ProcessCameraProvider.getInstance(requireContext()).addListener(
            Runnable {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                imageCapture = ImageCapture.Builder().build()
                val cameraSelector = if (cameraSwitch) CameraSelector.DEFAULT_BACK_CAMERA
                else CameraSelector.DEFAULT_FRONT_CAMERA

                try {
                    // Unbinding first lets a camera switch replace the previous use cases instead
                    // of adding to them. Binding failures are only printed.
                    cameraProvider.unbindAll()
                    // The camera is bound to the fragment's lifecycle rather than the view's.
                    cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview, imageCapture
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * After an interstitial closes, the search dialog opens and a search starts, matching the path
     * taken when no ad is shown.
     */
    override fun adHidden(appLovinAd: AppLovinAd) {
        nextUserDialog()
        vm.startSearch()
        interNextCallCounter = false
    }

    private fun nextUserDialog() {
        nextUserDialogFactory.create(requireContext()).show()
    }

    private fun loadAD() {
        // The interstitial needs an Activity, so the fragment's context is cast to one.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.applovin_inter), context as Activity)

        // Set listener to new ad instance
        maxInterstitialAd.setListener(object : MaxAdListener {
            override fun onAdHidden(ad: MaxAd?) {
                // A new ad is loaded after each close or display failure, so the next click may
                // find one ready.
                maxInterstitialAd.loadAd()
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                maxInterstitialAd.loadAd()
            }

            override fun onAdClicked(ad: MaxAd?) {
            }

            override fun onAdDisplayed(ad: MaxAd?) {
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            }

            override fun onAdLoaded(ad: MaxAd?) {

            }
        })

        // Load interstitial ad
        maxInterstitialAd.loadAd()
    }


    //                                   var                                                                //

    private var touchOffsetX: Double? = 0.0
    /**
     * The offsets start at 0.0 and are only ever assigned numbers, so the !! reads in ACTION_MOVE
     * do not fail.
     */
    private var touchOffsetY: Double? = 0.0

    //                                   methods                                                                //

    override fun adReceived(appLovinAd: AppLovinAd) {

    }

    /**
     * The load, display, click and video-playback callbacks take no action; adHidden is the only
     * one of these interfaces that reacts.
     */
    override fun failedToReceiveAd(errorCode: Int) {

    }

    override fun adDisplayed(appLovinAd: AppLovinAd) {

    }

    override fun adClicked(appLovinAd: AppLovinAd) {

    }

    override fun videoPlaybackBegan(appLovinAd: AppLovinAd) {

    }

    override fun videoPlaybackEnded(appLovinAd: AppLovinAd, percentViewed: Double, wasFullyViewed: Boolean) {

    }

    /**
     * The banner callbacks take no action, so a failed banner load is not retried here.
     */
    override fun onAdLoaded(maxAd: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
    }

    override fun onAdHidden(maxAd: MaxAd) {

    }

    override fun onAdClicked(maxAd: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
    }

    override fun onAdExpanded(maxAd: MaxAd) {
    }

    override fun onAdCollapsed(maxAd: MaxAd) {
    }
}
