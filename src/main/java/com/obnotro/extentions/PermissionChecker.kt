/*
 * Handles one runtime permission request at a time. initialize registers the fragment's launcher,
 * and withPermission either answers at once or launches the request and hands its result to the
 * stored callback.
 */
package com.obnotro.extentions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runs a callback with whether a permission is granted, asking the user when it is not yet.
 * [initialize] must run before the fragment is started.
 */
class PermissionChecker {

    private lateinit var launcher: ActivityResultLauncher<String>
    /**
     * Only the latest request's callback is kept, so a second call made before the answer arrives
     * replaces the first.
     */
    private var onResult: (Boolean) -> Unit = {}

    fun initialize(fragment: Fragment) {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onResult(it)
        }
    }

    fun withPermission(context: Context, permission: String, callback: (Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
        } else {
            onResult = callback
            launcher.launch(permission)
        }
    }
}
