/*
 * Shows a settings bottom sheet with three buttons. Each button navigates to a global destination
 * and then dismisses the sheet. On start, the sheet's container is stretched to the display height
 * and set to the collapsed state.
 */
package com.obnotro.screens.video.home

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obnotro.R
import com.obnotro.databinding.FragmentHomeSettingsBinding

class SettingsBottomSheet : BottomSheetDialogFragment() {
  lateinit var binding: FragmentHomeSettingsBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The layout is inflated into container and then bound, so the binding's root is what
    // onCreateView returns.
    binding = FragmentHomeSettingsBinding.bind(inflater.inflate(R.layout.fragment_home_settings, container))

    binding.btnLLogOut.setOnClickListener {
      // Log out goes to registration with signOut set to true. The other two buttons navigate
      // without arguments.
      findNavController().navigate(HomeFragmentDirections.actionGlobalNavRegistrationLogOut(true))
      dismiss()
    }
    binding.btnEditProfile.setOnClickListener {
      findNavController().navigate(HomeFragmentDirections.actionGlobalNavChangeAccountFragment())
      dismiss()
    }
    binding.cardPaidAdBlocking.setOnClickListener {
      findNavController().navigate(HomeFragmentDirections.actionGlobalNavListUsers())
      dismiss()
    }

    return binding.root
  }

  override fun getTheme(): Int {
    return R.style.AppBottomSheetDialogTheme
  }

  override fun onStart() {
    super.onStart()

    dialog?.let {
      // The sheet's frame is found by the Material library's design_bottom_sheet id inside the
      // dialog. This can only run once onStart has created the dialog.
      val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
      // Giving the frame the full window height lets the sheet span the screen. Setting the state
      // to collapsed then opens it at its peek height.
      bottomSheet.layoutParams.height = getWindowHeight()
      val behavior = BottomSheetBehavior.from(bottomSheet)
      behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
  }

  private fun getWindowHeight(): Int {
    // Height of the default display in pixels
    val displayMetrics = DisplayMetrics()
    (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
  }
}
