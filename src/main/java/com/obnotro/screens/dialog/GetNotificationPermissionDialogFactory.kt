/*
 * Builds an AlertDialog from the dialog_notification layout with an okay button and a cancel
 * button. Each button calls its callback before dismissing the dialog. Touches outside the dialog
 * do not close it.
 */
package com.obnotro.screens.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.obnotro.R
import com.obnotro.databinding.DialogNotificationBinding

class GetNotificationPermissionDialogFactory {

    fun create(
        context: Context,
        btnOkay: () -> Unit,
        btnCancel: () -> Unit,
    ): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(context)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null, false)
        val binding = DialogNotificationBinding.bind(view)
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
            // Since outside taps are ignored, a button press is the only path shown here that runs
            // a callback. The back key is not blocked by this call.
            setCanceledOnTouchOutside(false)
        }
    }
}
