/*
 * Carries the single nullable userResponse navigation argument of the call-with-user screen and
 * converts it to and from a Bundle or SavedStateHandle under the key "userResponse". Each
 * conversion checks at runtime whether UserResponse is Parcelable or Serializable, preferring
 * Parcelable, and throws UnsupportedOperationException if it is neither. Reading requires the key
 * to be present: a present key holding null gives a null userResponse, while a missing key throws
 * IllegalArgumentException.
 */
package com.obnotro.screens.callwithuser

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obnotro.domain.model.UserResponse
import java.io.Serializable

data class CallWithUserFragmentArgs(
    val userResponse: UserResponse?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // When UserResponse is both Parcelable and Serializable, Parcelable wins. A null value is
        // still stored under the key, so fromBundle later finds the key present.
        if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java)) {
            result.putParcelable("userResponse", this.userResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
            result.putSerializable("userResponse", this.userResponse as Serializable?)
        } else {
            throw UnsupportedOperationException(UserResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same type preference and the same exception.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java)) {
            result.set("userResponse", this.userResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
            result.set("userResponse", this.userResponse as Serializable?)
        } else {
            throw UnsupportedOperationException(UserResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallWithUserFragmentArgs {
            // The class loader is set so the stored Parcelable can be rebuilt with the app's
            // classes when it is read.
            bundle.classLoader = CallWithUserFragmentArgs::class.java.classLoader
            val __userResponse : UserResponse?
            if (bundle.containsKey("userResponse")) {
                if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
                    // A nullable cast: a stored null passes through, while a value of another type
                    // throws ClassCastException.
                    __userResponse = bundle.get("userResponse") as UserResponse?
                } else {
                    throw UnsupportedOperationException(UserResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userResponse\" is missing and does not have an android:defaultValue")
            }
            return CallWithUserFragmentArgs(__userResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallWithUserFragmentArgs {
            val __userResponse : UserResponse?
            if (savedStateHandle.contains("userResponse")) {
                if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
                    // The generic get operator infers UserResponse? from the declared type of the
                    // local.
                    __userResponse = savedStateHandle["userResponse"]
                } else {
                    throw UnsupportedOperationException(UserResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userResponse\" is missing and does not have an android:defaultValue")
            }
            return CallWithUserFragmentArgs(__userResponse)
        }
    }
}
