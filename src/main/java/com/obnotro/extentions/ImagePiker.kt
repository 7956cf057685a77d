/*
 * Wraps one gallery launcher per fragment: initialize registers it together with the callback, and
 * launch opens it. A cancelled pick returns null and calls nothing.
 */
package com.obnotro.extentions

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Picks an image from the gallery. [initialize] must run before the fragment is started.
 */
class ImagePiker {

    private lateinit var launcher: ActivityResultLauncher<String>

    fun initialize(fragment: Fragment, onPicked: (Uri) -> Unit) {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) onPicked(uri)
        }
    }

    fun launch() {
        // Calling launch before initialize throws UninitializedPropertyAccessException.
        launcher.launch("image/*")
    }
}
