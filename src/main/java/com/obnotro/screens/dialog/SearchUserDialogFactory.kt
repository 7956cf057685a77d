/*
 * Builds a buttonless AlertDialog from the dialog_search_user layout that closes itself. A
 * CountDownTimer dismisses it after 2000 ms, and outside touches are ignored. The timer starts
 * when create runs, not when the dialog is shown.
 */
package com.obnotro.screens.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.obnotro.R
import com.obnotro.databinding.DialogSearchUserBinding
import com.obnotro.extentions.setGradientText

class SearchUserDialogFactory {

    fun create(
        context: Context
    ): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_search_user, null, false)
        val binding = DialogSearchUserBinding.bind(view)
        alertDialogBuilder.setView(view)
        return alertDialogBuilder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Closes the dialog automatically after two seconds
            object : CountDownTimer(2000, 1000) {
                // Ticks arrive every 1000 ms but do nothing; only onFinish has an effect.
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {

                    dismiss()
                }
            }.start()

            binding.labelConnecting.setGradientText()
            setCanceledOnTouchOutside(false)
        }
    }
}
