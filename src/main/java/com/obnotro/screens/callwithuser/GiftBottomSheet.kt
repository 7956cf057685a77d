/*
 * Shows the gift choice layout as a bottom sheet dialog styled with AppBottomSheetDialogTheme, and
 * every time the fragment starts it resets the sheet to the collapsed state.
 */
package com.obnotro.screens.callwithuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obnotro.R
import com.obnotro.databinding.FragmentGiftChoiceBinding

class GiftBottomSheet() : BottomSheetDialogFragment() {

    lateinit var binding: FragmentGiftChoiceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned here, so binding must not be read before onCreateView has run.
        binding = FragmentGiftChoiceBinding.bind(inflater.inflate(R.layout.fragment_gift_choice, container))
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The dialog is null when the fragment is not shown as a dialog, and then the collapse
        // step is skipped.
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
