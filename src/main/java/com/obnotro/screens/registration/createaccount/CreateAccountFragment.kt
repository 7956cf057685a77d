/*
 * Collects a nickname, birth date, gender and photo for a new account, then writes the profile to
 * Firebase Realtime Database under the "user" node. It also hands a locally saved photo path to
 * the view model. onCreate registers the gallery picker and permission helper, and onViewCreated
 * wires the date picker and buttons before taking the database reference. Photos from the gallery
 * or the front camera both go to vm.addPhoto, and renderState copies the resulting state into
 * userPhoto and genderChoices. The confirm button reads those fields when it validates the form
 * and saves the account. View-model events open the gallery or move to the home or oops screens.
 */
package com.obnotro.screens.registration.createaccount

import android.app.Activity
import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.graphics.BitmapFactory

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

import coil.load

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.obnotro.R
import com.obnotro.arch.core.StatefulFragment
import com.obnotro.data.database.UserProfile
import com.obnotro.databinding.FragmentCreateAccountBinding
import com.obnotro.ext.koin.koinScope
import com.obnotro.extentions.CalendarHelper
import com.obnotro.extentions.closeKeyboard
import com.obnotro.extentions.getColor
import com.obnotro.extentions.isConnectingCheck
import com.obnotro.extentions.saveToInternalStorage
import com.obnotro.extentions.ImagePiker
import com.obnotro.extentions.PermissionChecker
import com.obnotro.screens.dialog.FirstStartCameraDialogFactory

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * renderState draws each new State and onEvent handles one-off Events from the same view model.
 */
class CreateAccountFragment : StatefulFragment<CreateAccountFragmentViewModel.State, CreateAccountFragmentViewModel.Event, CreateAccountFragmentViewModel, FragmentCreateAccountBinding>(R.layout.fragment_create_account){
    companion object{
        /**
         * Name of the database node that every new profile is pushed under.
         */
        const val USER_KEY = "user"
    }
    private val scope: Scope by koinScope()
    /**
     * The view model comes from this fragment's Koin scope, with the fragment as both its store
     * owner and its state-registry owner.
     */
    override val vm: CreateAccountFragmentViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.getViewModel(
            owner = { ViewModelOwner.from(this, this) },
            clazz = CreateAccountFragmentViewModel::class
        )
    }

    /**
     * These helpers come from the global Koin container, not from the fragment scope above.
     */
    private val imageTaker: ImagePiker by KoinJavaComponent.inject(ImagePiker::class.java)
    private val permissionChecker: PermissionChecker by KoinJavaComponent.inject(PermissionChecker::class.java)
    private val firstStartCameraDialogFactory: FirstStartCameraDialogFactory by KoinJavaComponent.inject(FirstStartCameraDialogFactory::class.java)
    private lateinit var auth: FirebaseAuth
    lateinit var databaseUserProfile: DatabaseReference
    /**
     * Stays null until startCamera has built and bound a capture use case, and while it is null
     * takePhoto does nothing.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Keeps the last picked date, so reopening the picker starts on that date rather than on
     * today.
     */
    private val cal = Calendar.getInstance()
    private val myFormat = "dd/MM/yyyy"
    /**
     * Picking 5 March 2000 gives monthOfYear 2, which is stored in cal and formatted as
     * "05/03/2000".
     */
    private val sdf = SimpleDateFormat(myFormat, Locale.US)
    // Roughly 18 years in milliseconds, subtracted from today for the latest selectable birth date
    private val ageLimit: Long = 569203200000

    /**
     * Mirrors of the last rendered state, so the confirm handler can read them without asking the
     * view model.
     */
    var userPhoto : Uri? = null
    private var genderChoices: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the gallery result callback in onCreate, before the fragment starts, and sends
        // each picked URI into the view-model state.
        imageTaker.initialize(this) { uri ->
            vm.addPhoto(uri)
        }
        permissionChecker.initialize(this)
        auth = Firebase.auth
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showDatePicker()
        initView()
        // Assigned after initView, which is fine because the reference is only read when the
        // confirm button is clicked.
        databaseUserProfile = FirebaseDatabase.getInstance().getReference(USER_KEY)
    }

    /**
     * The click listeners are set again on every render, and each new listener replaces the one
     * before it.
     */
    override fun renderState(state: CreateAccountFragmentViewModel.State) {
        // genderChoice stores the negation of its argument, so each button passes the opposite of
        // its own value.
        binding.mainActivityRoot.setOnClickListener { hideKeyboard(requireActivity()) }
        binding.clMale.setOnClickListener {
            vm.genderChoice(false)
            hideKeyboard(requireActivity())
        }

        binding.clFemale.setOnClickListener{
            vm.genderChoice(true)
            hideKeyboard(requireActivity())
        }

        // true marks male as selected, matching the "Male" value saved on confirm.
        if (state.genderChoices) {
            binding.btnMale.load(R.drawable.icon_rb_selected)
            binding.btnFemale.load(R.drawable.icon_rb_not_selected)
        } else {
            binding.btnMale.load(R.drawable.icon_rb_not_selected)
            binding.btnFemale.load(R.drawable.icon_rb_selected)
        }
        genderChoices = state.genderChoices

        // The photo shown and the photo saved on confirm both come from this single state value.
        binding.imageLogoUserDefault.setImageURI(state.userPhoto)
        userPhoto = state.userPhoto
    }

    override fun onEvent(event: CreateAccountFragmentViewModel.Event) {
        when (event){
            is CreateAccountFragmentViewModel.Event.OpenGallery -> imageTaker.launch()
            is CreateAccountFragmentViewModel.Event.OpenHomeScreen -> findNavController().navigate(
                CreateAccountFragmentDirections.actionGlobalNavHomeFragment(true))
            CreateAccountFragmentViewModel.Event.OpenOopsScreen ->
                findNavController().navigate(
                    CreateAccountFragmentDirections.actionGlobalNavOopsFragment())
        }
    }

    private fun initView(){
        // The loading animation starts hidden and is shown only while confirm is being processed.
        binding.connectingAnim.isGone = true
        binding.clLogoUser.setOnClickListener { sourceSelectionImagesDialog() }
        // Hides the preview and brings back the confirm button before capturing, so the form is
        // visible again while the image is saved.
        binding.btnCreatePhoto.setOnClickListener {
            vm.cleanPhotoTaker()
            binding.clCamera.isGone = true
            binding.btnConfirm.isVisible = true
            takePhoto()
        }
        // Shows the loading animation first, and onUserAccountVerification switches back to the
        // form if validation fails.
        binding.btnConfirm.setOnClickListener{
            binding.connectingCl.isGone = true
            binding.connectingAnim.isVisible = true
            onUserAccountVerification()
            UserProfile()
        }
    }

    private fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        // A new View stands in when nothing has focus, so there is still a view to take a window
        // token from.
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showDatePicker(){
        // monthOfYear is zero-based, as Calendar.MONTH is, so it is stored without adjustment.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            binding.date.text = sdf.format(cal.time)
            closeKeyboard(binding.nicknameEt)
        }
        binding.clDate.setOnClickListener {
            hideKeyboard(requireActivity())
           val dpd = DatePickerDialog(
                requireContext(),
                dateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH))
            // Days later than this limit cannot be picked, so the oldest-first range ends at the
            // allowed age.
            dpd.datePicker.maxDate = CalendarHelper.currentDateInMills - ageLimit
            dpd.show()
        }
    }

    /**
     * The camera starts only after the permission is granted, and a refusal leaves the screen
     * unchanged.
     */
    private fun startCameraWithPermission() {
        permissionChecker.withPermission(
            requireContext(),
            android.Manifest.permission.CAMERA
        ) { isGranted ->
            if (isGranted) {
                startCamera()
            }
        }
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        // The name is the literal text "photo_$1", so every capture writes the same cache file and
        // replaces the previous one.
        val photoFile = File(requireContext().cacheDir.path, "photo_$1")
        val outputOptions = ImageCapture
            .OutputFileOptions
            .Builder(photoFile)
            .build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {}
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Turns the cache file into a content URI through FileProvider, and the
                    // authority string must match a provider declared with that name.
                    val savedUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", photoFile)
                    vm.addPhoto(savedUri)
                }
            })
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // Runs on the main executor once the provider is ready, because it changes views and binds
        // to this fragment's lifecycle.
        ProcessCameraProvider.getInstance(requireContext()).addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            // Preview
            val preview = Preview.Builder()
                .build()
            binding.clCamera.isVisible = true
            binding.btnConfirm.isGone = true

            preview.setSurfaceProvider(binding.cameraView.surfaceProvider)
            imageCapture = ImageCapture.Builder().build()

            // Select front camera
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            // Unbinding first lets the camera be opened again from the dialog, because use cases
            // already bound would otherwise conflict with the new bind.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture)

            } catch(exc: Exception) {
                exc.printStackTrace()
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * The dialog's first action opens the gallery through a view-model event, and its second
     * action starts the camera flow.
     */
    private fun sourceSelectionImagesDialog() {
        firstStartCameraDialogFactory.create(
            requireContext(),
            { vm.openGalleryClicked() },
            { startCameraWithPermission() }
        ).show()
    }


    private fun onUserAccountVerification(){
            // An empty or blank nickname highlights its label and reports failure without checking
            // the date; a failed check shows the form again.
            if (binding.nicknameEt.text.isNullOrEmpty() or binding.nicknameEt.text!!.isBlank()){
                binding.labelNick.setTextColor(getColor(requireContext(), R.color.purple_500))
                vm.checkNameUser(false)
                binding.connectingCl.isVisible = true
                binding.connectingAnim.isGone = true
            }else{
                binding.labelNick.setTextColor(getColor(requireContext(), R.color.black))
                // A label that still holds the date_format text means no date has been picked,
                // because the date listener replaces that text.
                if (binding.date.text == getString(R.string.date_format)){
                    binding.labelDate.setTextColor(getColor(requireContext(), R.color.purple_500))
                    vm.checkNameUser(false)
                    binding.connectingCl.isVisible = true
                    binding.connectingAnim.isGone = true
                }else{
                    binding.labelDate.setTextColor(getColor(requireContext(), R.color.black))
                    // The key of the new child that push() creates under "user".
                    val profileRef = databaseUserProfile.push()
                    // push() builds this key on the device, so it exists even if the write later
                    // goes nowhere.
                    val userKey = profileRef.key
                    val email = auth.currentUser?.email
                    val nickname = binding.nicknameEt.text.toString()
                    val date = binding.date.text.toString()
                    // Kotlin turns a null Uri into the text "null", so a profile without a photo
                    // stores that string.
                    val photo = userPhoto.toString()
                    // genderChoices true maps to "Male", matching the radio state drawn in
                    // renderState.
                    val userGender = if (genderChoices)"Male"else "Female"
                    val targetGender = "Both"

                            // This coroutine is not tied to the fragment's lifecycle, so it uses
                            // the application context and the photo read here, on the main thread.
                            val context = requireContext().applicationContext
                            val photoUri = userPhoto
                            GlobalScope.launch {
                                val user = UserProfile(
                                    userKey, email, nickname, date,
                                    photo, userGender, targetGender)

                                // Only when online are the profile, the photo path and the account
                                // saved. Offline, only noInternet() is reported.
                                if (context.isConnectingCheck()) {
                                    profileRef.setValue(user)
                                    if (photoUri != null){
                                        // Decodes the picked or captured image through the content
                                        // resolver and stores a copy in internal storage, whose
                                        // path goes to the view model.
                                        val bitmap = context.contentResolver.openInputStream(photoUri)!!.use { BitmapFactory.decodeStream(it) }
                                        vm.savePhotoPath(bitmap.saveToInternalStorage(context))
                                    }else{
                                        // With no photo chosen, the default logo drawable is saved
                                        // instead, so a path is always stored when the device is
                                        // online.
                                        val drawable = context.resources.getDrawable(R.drawable.image_logo_user_default)
                                        val bitmap = drawable.toBitmap()
                                        vm.savePhotoPath(bitmap.saveToInternalStorage(context))
                                    }
                                    // Reports the name check as passed before saveAccount runs,
                                    // and only on the online path.
                                    vm.checkNameUser(true)
                                    vm.saveAccount()
                                } else {
                                    vm.noInternet()
                                }
                            }
                }
            }
    }
}
