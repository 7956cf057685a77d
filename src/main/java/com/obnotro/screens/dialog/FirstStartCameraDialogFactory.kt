/*
 * Builds an AlertDialog from the dialog_start_camera layout with a gallery button and a camera
 * button. Each button runs its caller-supplied callback first and then dismisses the dialog. A tap
 * outside the dialog also closes it, but runs neither callback.
 */
package com.obnotro.screens.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.obnotro.R
import com.obnotro.databinding.DialogStartCameraBinding

class FirstStartCameraDialogFactory {

    fun create(
        context: Context,
        btnGallery: () -> Unit,
        btnCamera: () -> Unit,
    ): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(context)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_start_camera, null, false)
        val binding = DialogStartCameraBinding.bind(view)
        alertDialogBuilder.setView(view)
        return alertDialogBuilder.create().apply {
            // A transparent window background means only the inflated layout is drawn, not the
            // default dialog frame behind it.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.btnGallery.setOnClickListener {
                btnGallery()
                dismiss()
            }
            binding.btnCamera.setOnClickListener {
                btnCamera()
                dismiss()
            }

            setCanceledOnTouchOutside(true)
        }
    }
}
