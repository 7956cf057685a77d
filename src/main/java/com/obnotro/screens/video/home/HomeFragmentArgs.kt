/*
 * Carries the home screen's one boolean navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the "checkPermission" key. Both readers fall back to false when the
 * key is missing.
 */
package com.obnotro.screens.video.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
  val checkPermission: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("checkPermission", this.checkPermission)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("checkPermission", this.checkPermission)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
      val __checkPermission : Boolean
      // An empty Bundle has no key, so it yields HomeFragmentArgs(false), the same as the
      // constructor default.
      if (bundle.containsKey("checkPermission")) {
        __checkPermission = bundle.getBoolean("checkPermission")
      } else {
        __checkPermission = false
      }
      return HomeFragmentArgs(__checkPermission)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
      val __checkPermission : Boolean?
      if (savedStateHandle.contains("checkPermission")) {
        __checkPermission = savedStateHandle["checkPermission"]
        // A key that is present but holds null is rejected with an exception instead of
        // defaulting, because the field cannot hold null.
        if (__checkPermission == null) {
          throw IllegalArgumentException("Argument \"checkPermission\" of type boolean does not support null values")
        }
      } else {
        __checkPermission = false
      }
      return HomeFragmentArgs(__checkPermission)
    }
  }
}
