/*
 * Builds an AlertDialog from the dialog_get_not_micro_camera layout with an okay button and a
 * cancel button. Each button runs its callback and then dismisses the dialog.
 */
package com.obnotro.screens.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.obnotro.R
import com.obnotro.databinding.DialogGetNotMicroCameraBinding

class GetNotMicroCameraDialogFactory {

    fun create(
        context: Context,
        btnOkay: () -> Unit,
        btnCancel: () -> Unit,
    ): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(context)

        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_get_not_micro_camera, null, false)
        val binding = DialogGetNotMicroCameraBinding.bind(view)
        alertDialogBuilder.setView(view)
        return alertDialogBuilder.create().apply {
            // A transparent window background means only the inflated layout is drawn.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.btnOkay.setOnClickListener {
                btnOkay()
                dismiss()
            }
            binding.btnCancel.setOnClickListener {
                btnCancel()
                dismiss()
            }
            // Touches outside the dialog are ignored, so the user must pick a button to run a
            // callback. This setting does not block the back key.
            setCanceledOnTouchOutside(false)
        }
    }
}
