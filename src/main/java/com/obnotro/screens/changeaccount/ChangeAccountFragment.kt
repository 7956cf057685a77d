/*
 * Lets the signed-in user edit their profile (nickname, birth date, gender, photo) and save it to
 * the Firebase Realtime Database under the "user" node, or delete it. On view creation the
 * fragment loads an interstitial ad and asks the ViewModel for a stored photo path. It then wires
 * click handlers and subscribes to the "user" node, filling the form from the entry whose email
 * matches the current account. UI choices go to the ViewModel, which answers with State in
 * renderState and one-off Events in onEvent for navigation and gallery launch. Gallery picks
 * through the image picker and front-camera shots through CameraX both end in vm.addPhoto, and
 * saving validates the form, pushes a new entry, deletes older entries with the same email and
 * stores the photo bitmap internally.
 */
package com.obnotro.screens.changeaccount

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.ImageView

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.data.database.UserProfile
import com.obnotro.databinding.FragmentChangeAccountBinding
import com.obnotro.ext.koin.koinScope
import com.obnotro.extentions.CalendarHelper
import com.obnotro.extentions.getColor
import com.obnotro.extentions.isConnectingCheck
import com.obnotro.extentions.saveToInternalStorage
import com.obnotro.extentions.ImagePiker
import com.obnotro.extentions.PermissionChecker
import com.obnotro.screens.dialog.FirstStartCameraDialogFactory

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

class ChangeAccountFragment :
    StatefulFragment<ChangeAccountFragmentViewModel.State, ChangeAccountFragmentViewModel.Event, ChangeAccountFragmentViewModel, FragmentChangeAccountBinding>(
        R.layout.fragment_change_account
    ) {

    /**
     * Fragment-bound Koin scope; the vm lookup below reads it on first access.
     */
    private val scope: Scope by koinScope()

    // ViewModel resolved from the fragment's Koin scope, owned by this fragment
    override val vm: ChangeAccountFragmentViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.getViewModel(
            null,
            null,
            { ViewModelOwner.from(this, this) },
            ChangeAccountFragmentViewModel::class,
            null
        )
    }

    /**
     * Resolved lazily from the global Koin container, not from the fragment scope.
     */
    private val imageTaker: ImagePiker by KoinJavaComponent.inject<ImagePiker>(ImagePiker::class.java)
    private val permissionChecker: PermissionChecker by KoinJavaComponent.inject<PermissionChecker>(PermissionChecker::class.java)
    private val firstStartCameraDialogFactory: FirstStartCameraDialogFactory by KoinJavaComponent.inject<FirstStartCameraDialogFactory>(
        FirstStartCameraDialogFactory::class.java
    )
    /**
     * Assigned in onCreate, so every use from the view callbacks comes after it is set.
     */
    private lateinit var auth: FirebaseAuth

    /**
     * Null until startCamera builds a capture use case; takePhoto returns early while it is null,
     * so capture does nothing before the camera has been opened.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Points at the "user" node; assigned in onViewCreated and read by the live listener, the save
     * path and the delete path.
     */
    private lateinit var databaseUserProfile: DatabaseReference

    /**
     * Profile matched by email in the latest snapshot; if several children match, the last one
     * iterated wins.
     */
    private var userProfile: UserProfile? = null

    /**
     * Kept so onDestroyView can detach the persistent listener.
     */
    private var userProfileListener: ValueEventListener? = null

    //Calendar
    private val cal = Calendar.getInstance()
    private val myFormat = "dd/MM/yyyy"
    /**
     * Locale.US keeps ASCII digits whatever the device locale is.
     */
    private val sdf = SimpleDateFormat(myFormat, Locale.US)
    /**
     * 18 × 366 days in milliseconds: 6,588 days × 86,400,000 ms = 569,203,200,000 ms, which puts
     * the cutoff roughly two weeks before the date exactly 18 calendar years ago.
     */
    private val ageLimit = 18L * 366 * 24 * 60 * 60 * 1000

    //MaxAds
    private lateinit var maxInterstitialAd: MaxInterstitialAd

    //User gender
    private var genderChoices: Boolean = true

    //User Photo
    private var userPhoto: Uri? = null

    companion object {
        /**
         * Root node that holds every user's profile entries.
         */
        const val USER_KEY = "user"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gallery results go to vm.addPhoto, the same sink the camera path uses.
        imageTaker.initialize(this) { vm.addPhoto(it) }
        permissionChecker.initialize(this)

        auth = Firebase.auth
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ad is loaded before the handlers are wired, because the Save handler reads
        // maxInterstitialAd.
        super.onViewCreated(view, savedInstanceState)

        //LoadAds
        loadAD()
        //Check path photo
        vm.loadUserPhotoPath()
        //Init Data UI
        initView()
        //Date Picker
        showDatePicker()
        //DB User data
        databaseUserProfile = FirebaseDatabase.getInstance().getReference(USER_KEY)
        // Runs after databaseUserProfile is assigned, which also has to happen before any Save or
        // Delete click can reach the database.
        getDataFromDb()
    }

    private fun initView() {
        binding.apply {
            mainActivityRoot.setOnClickListener {
                hideKeyboard(requireActivity())
            }

            clLogoUser.setOnClickListener {
                sourceSelectionImagesDialog()
            }

            btnCreatePhoto.setOnClickListener {
                // The camera view is hidden and Save shown again before the capture starts; the
                // capture itself finishes asynchronously.
                vm.cleanPhotoTaker()
                clCamera.visibility = View.GONE
                btnSave.visibility = View.VISIBLE
                takePhoto()
            }

            btnSave.setOnClickListener {
                onUserAccountVerification()
                UserProfile()
            }

            btnBack.setOnClickListener {
                vm.backClicked()
            }

            btnDeleteAccount.setOnClickListener {
                // Passing null keeps no entry. The delete request is asynchronous, so outApp can
                // navigate away before the entries are gone.
                removeOwnProfileEntries(null)
                vm.outApp()
            }
        }
    }

    override fun renderState(state: ChangeAccountFragmentViewModel.State) = with(binding) {
        // The two views are opposites: true shows the form and hides the animation.
        connectingCl.isVisible = state.uiVisibility
        connectingAnim.isGone = state.uiVisibility

        try {

            // checkNotNull throws when no path is stored, which jumps to the catch and skips
            // updatePhoto and the Uri assignment. Errors from loadImageFromStorage other than
            // FileNotFoundException also end there.
            loadImageFromStorage(checkNotNull(state.loadPhotoPath))
            vm.updatePhoto(state.loadPhotoPath)

            userPhoto = Uri.parse(state.loadPhotoPath)
        } catch (ex: Throwable) {
            // A missing or unreadable saved photo path is ignored
        }

        // genderChoice stores the negation of its argument, so each button passes the opposite of
        // its own value.
        clMale.setOnClickListener {
            hideKeyboard(requireActivity())
            vm.genderChoice(false)
        }

        clFemale.setOnClickListener {
            hideKeyboard(requireActivity())
            vm.genderChoice(true)
        }


        // true means male is selected, matching genderUser "Male" in the database listener and in
        // the save path.
        if (state.genderChoices) {
            btnMale.loadImage(R.drawable.icon_rb_selected)
            btnFemale.loadImage(R.drawable.icon_rb_not_selected)
        } else {
            btnMale.loadImage(R.drawable.icon_rb_not_selected)
            btnFemale.loadImage(R.drawable.icon_rb_selected)
        }

        // Mirrored into a field because onUserAccountVerification reads it when it builds the
        // profile.
        genderChoices = state.genderChoices

        // Runs after the try block, so state.userPhoto replaces the bitmap and the Uri that block
        // may have set.
        binding.imageLogoUserDefault.setImageURI(state.userPhoto)
        userPhoto = state.userPhoto
    }

    /**
     * Coil loads the drawable asynchronously and sets it on this view when the request completes.
     */
    private fun ImageView.loadImage(drawableRes: Int) {
        Coil.imageLoader(this.context).enqueue(
            ImageRequest.Builder(this.context).data(drawableRes).target(this).build()
        )
    }


    override fun onEvent(event: ChangeAccountFragmentViewModel.Event) {
        // Event types not listed fall to the else branch and are ignored.
        when (event) {
            is ChangeAccountFragmentViewModel.Event.OpenGallery -> imageTaker.launch()
            is ChangeAccountFragmentViewModel.Event.OpenHomeScreen -> findNavController().navigate(
                ChangeAccountFragmentDirections.actionGlobalNavHomeFragment(
                    true
                )
            )
            is ChangeAccountFragmentViewModel.Event.Back -> findNavController().navigateUp()
            is ChangeAccountFragmentViewModel.Event.OpenOopsScreen -> findNavController().navigate(ChangeAccountFragmentDirections.actionGlobalNavOopsFragment())
            is ChangeAccountFragmentViewModel.Event.OutApp -> findNavController().navigate(
                ChangeAccountFragmentDirections.actionGlobalNavRegistrationLogOut(
                    true
                )
            )
            else -> Unit
        }
    }

    private fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }


    private fun getDataFromDb() {
        // The listener fires once now and again on every change under the node, including the
        // writes made by this screen's own save.
        userProfileListener = databaseUserProfile.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                //Get data from children
                for (ds in dataSnapshot.children) {
                    //Get data with model UserProfile
                    val userProfileDb = ds.getValue(UserProfile::class.java)
                    //Check on null
                    if (userProfileDb != null) {
                        // Entries are matched by email only. toString() on a null email gives the
                        // text "null".
                        if (userProfileDb.emailUser == auth.currentUser?.email.toString()) {

                            userProfile = userProfileDb

                            if (userProfile != null) {
                                // The form is shown only once a matching profile arrives; without
                                // a match, uiVisibility is not called here.
                                vm.uiVisibility(true)

                                binding.nicknameEt.setText(checkNotNull(userProfile).nameUser)
                                binding.date.text = checkNotNull(userProfile).birthUser
                                // Any value other than "Male", null included, sets female.
                                if (checkNotNull(userProfile).genderUser == "Male") {
                                    vm.setGender(true)
                                } else {
                                    vm.setGender(false)
                                }
                            }
                        }
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.d("DataFromDb", error.toString())
            }
        })
    }

    override fun onDestroyView() {
        // The callback writes to binding views, so detaching here keeps it from running after the
        // view is gone.
        userProfileListener?.let { databaseUserProfile.removeEventListener(it) }
        super.onDestroyView()
    }

    /**
     * Reads the whole node once, then deletes every child whose emailUser equals the current
     * email, except the child whose key equals keepKey. A null keepKey removes all of them, and
     * each removeValue is a separate write.
     */
    private fun removeOwnProfileEntries(keepKey: String?) {
        val email = auth.currentUser?.email.toString()
        databaseUserProfile.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                for (ds in dataSnapshot.children) {
                    if (keepKey != null && ds.key == keepKey) continue
                    val profile = ds.getValue(UserProfile::class.java)
                    if (profile != null && profile.emailUser == email) ds.ref.removeValue()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.d("DataFromDb", error.toString())
            }
        })
    }

    /**
     * Reads profile.jpg inside the given directory. A missing file is only logged, and a null
     * result from decodeStream clears the view.
     */
    private fun loadImageFromStorage(path: String) {
        try {
            val f = File(path, "profile.jpg")
            val b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
            binding.imageLogoUserDefault.setImageBitmap(b)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun showDatePicker() {

        // monthOfYear is zero-based like Calendar.MONTH, so it is stored as is: 5 March 2000
        // arrives as monthOfYear 2 and is shown as "05/03/2000".
        val dateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateDate()
            }
        binding.apply {
            clDate.setOnClickListener {
                hideKeyboard(requireActivity())

                // The dialog opens on the last date kept in cal, or on today when nothing has been
                // picked yet.
                DatePickerDialog(
                    requireContext(),
                    dateSetListener,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    // Every date later than now minus ageLimit is disabled.
                    datePicker.maxDate = CalendarHelper.currentDateInMills - ageLimit
                }.show()


            }
        }
    }

    private fun updateDate() {
        binding.date.text = sdf.format(cal.time)
    }

    private fun startCameraWithPermission() {
        permissionChecker.withPermission(requireContext(), Manifest.permission.CAMERA) {
            // The callback receives the grant result; on a denial nothing happens.
            if (!it) return@withPermission
            startCamera()
        }
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return

        // The file name is fixed, so each capture overwrites the previous file in the cache
        // directory.
        val photoFile = File(requireContext().cacheDir.path, "photo_\$1")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                // Capture errors are ignored and no photo is added.
                override fun onError(exception: ImageCaptureException) {}
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The saved file is turned into a content Uri under the authority
                    // "<packageName>.provider" before it reaches the ViewModel.
                    vm.addPhoto(
                        FileProvider.getUriForFile(
                            requireContext(), "${requireContext().packageName}.provider", photoFile
                        )
                    )
                }
            })
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor, so the view changes below happen on the main
        // thread.
        ProcessCameraProvider.getInstance(requireContext()).addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().also {
                // The camera layout is shown and Save hidden until btnCreatePhoto takes the shot.
                binding.clCamera.visibility = View.VISIBLE
                binding.btnSave.visibility = View.GONE
                it.setSurfaceProvider(binding.cameraView.surfaceProvider)
            }

            // A fresh use case replaces the field, so takePhoto always captures from the most
            // recent binding.
            imageCapture = ImageCapture.Builder().build()

            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            //open camera screen
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )

            } catch (e: Exception) {
                // Binding failures are only logged, and the camera layout stays visible.
                e.printStackTrace()
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun sourceSelectionImagesDialog() {
        // The first callback handles the gallery choice, the second the camera choice.
        firstStartCameraDialogFactory.create(requireContext(), {
            vm.openGalleryClicked()
        }, {
            startCameraWithPermission()
        }).show()
    }

    private fun onUserAccountVerification() {
        // Shows the loading animation while validating; each failing branch sets visibility back
        // to true.
        vm.uiVisibility(false)

        // `or` is not short-circuit, so both sides are evaluated.
        if (binding.nicknameEt.text.isNullOrEmpty() or checkNotNull(binding.nicknameEt.text).isBlank()) {
            binding.labelNick.setTextColor(getColor(requireContext(), R.color.purple_500))
            vm.checkNameUser(false)
            vm.uiVisibility(true)
        } else {
            binding.labelNick.setTextColor(getColor(requireContext(), R.color.black))
            // Date text still equal to the placeholder string means no date was picked.
            if (binding.date.text == getString(R.string.date_format)) {
                binding.labelDate.setTextColor(getColor(requireContext(), R.color.purple_500))
                vm.checkNameUser(false)
                vm.uiVisibility(true)
            } else {
                binding.labelDate.setTextColor(getColor(requireContext(), R.color.black))

                // push() creates a unique key on the client before any write; it becomes idUser
                // and the key kept during cleanup.
                val newProfileRef = databaseUserProfile.push()
                // userPhoto.toString() gives the text "null" when no photo is set.
                val userData = UserProfile(
                    idUser = newProfileRef.key,
                    emailUser = auth.currentUser?.email,
                    nameUser = binding.nicknameEt.text.toString(),
                    birthUser = binding.date.text.toString(),
                    photoUrlUser = userPhoto.toString(),
                    genderUser = if (!genderChoices) "Female" else "Male",
                    genderFilter = "Both",
                )

                // When offline, nothing is written and only noInternet is reported.
                if (requireContext().isConnectingCheck()) {
                    vm.checkNameUser(true)
                    vm.saveAccount()

                    // keepKey protects the new entry even if the one-time read in
                    // removeOwnProfileEntries already sees it.
                    newProfileRef.setValue(userData)
                    removeOwnProfileEntries(newProfileRef.key)

                    // The ad is shown only when one has loaded; otherwise saving goes on without
                    // it.
                    if (maxInterstitialAd.isReady) maxInterstitialAd.showAd()
                    vm.uiVisibility(true)

                    // The chosen Uri is decoded through the content resolver, and `!!` throws if
                    // the stream or the bitmap is null. Without a photo, the default drawable is
                    // saved instead.
                    if (userPhoto != null) {
                        val bitmap = requireContext().contentResolver.openInputStream(
                            userPhoto!!
                        )!!.use { BitmapFactory.decodeStream(it) }!!
                        bitmap.saveToInternalStorage(requireContext())
                    } else {
                        val bitmap =
                            resources.getDrawable(R.drawable.image_logo_user_default).toBitmap()
                        bitmap.saveToInternalStorage(requireContext())
                    }

                } else {
                    vm.uiVisibility(true)
                    vm.noInternet()
                }
            }
        }
    }

    private fun loadAD() {
        // The cast requires the fragment's host context to be an Activity.
        maxInterstitialAd = MaxInterstitialAd(getString(R.string.applovin_inter), context as Activity)

        maxInterstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {}
            override fun onAdDisplayed(ad: MaxAd?) {}
            override fun onAdClicked(ad: MaxAd?) {}
            // Reloading after a hide or a display failure keeps an ad ready for the next save.
            override fun onAdHidden(ad: MaxAd?) {
                maxInterstitialAd.loadAd()
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {}
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                maxInterstitialAd.loadAd()
            }
        })

        maxInterstitialAd.loadAd()
    }
}
