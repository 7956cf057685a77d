/*
 * Holds the registration screen's single required Boolean argument, sign_out, and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. Because the argument has no default,
 * both readers throw IllegalArgumentException when the key is absent.
 */
package com.obnotro.screens.registration

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegistrationFragmentArgs(
    val signOut: Boolean,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one read by fromBundle and fromSavedStateHandle.
        result.putBoolean("sign_out", this.signOut)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sign_out", this.signOut)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(RegistrationFragmentArgs::class.java.classLoader)
            val __signOut : Boolean
            // The key is checked first because getBoolean would otherwise quietly return false.
            if (bundle.containsKey("sign_out")) {
                __signOut = bundle.getBoolean("sign_out")
            } else {
                throw IllegalArgumentException("Required argument \"sign_out\" is missing and does not have an android:defaultValue")
            }
            return RegistrationFragmentArgs(__signOut)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegistrationFragmentArgs {
            val __signOut : Boolean?
            if (savedStateHandle.contains("sign_out")) {
                __signOut = savedStateHandle["sign_out"]
                // The handle can hold null under the key, and a null is rejected explicitly
                // because signOut is a non-null Boolean.
                if (__signOut == null) {
                    throw IllegalArgumentException("Argument \"sign_out\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sign_out\" is missing and does not have an android:defaultValue")
            }
            return RegistrationFragmentArgs(__signOut)
        }
    }
}
