/*
 * Holds one nullable UserResponse argument and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "userResponse". On writing, a runtime class check picks the
 * Parcelable or Serializable form. On reading, the key must be present, but its value may be null.
 * toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package com.obnotro.screens.video.home.suggesteduser

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obnotro.domain.model.UserResponse
import java.io.Serializable

data class SuggestedUserFragmentArgs(
    val userResponse: UserResponse?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a UserResponse that implements both is
        // always stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java)) {
            // A null userResponse casts to a null Parcelable and still writes the key, so
            // fromBundle later returns args with a null value instead of throwing.
            result.putParcelable("userResponse", this.userResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
            result.putSerializable("userResponse", this.userResponse as Serializable?)
        } else {
            throw UnsupportedOperationException(UserResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java)) {
            result.set("userResponse", this.userResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
            result.set("userResponse", this.userResponse as Serializable?)
        } else {
            throw UnsupportedOperationException(UserResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuggestedUserFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal the UserResponse
            // class when it reads the stored value.
            bundle.classLoader = SuggestedUserFragmentArgs::class.java.classLoader
            val __userResponse : UserResponse?
            if (bundle.containsKey("userResponse")) {
                if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
                    __userResponse = bundle.get("userResponse") as UserResponse?
                } else {
                    throw UnsupportedOperationException(UserResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userResponse\" is missing and does not have an android:defaultValue")
            }
            return SuggestedUserFragmentArgs(__userResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuggestedUserFragmentArgs {
            val __userResponse : UserResponse?
            if (savedStateHandle.contains("userResponse")) {
                if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
                    __userResponse = savedStateHandle.get<UserResponse?>("userResponse")
                } else {
                    throw UnsupportedOperationException(UserResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userResponse\" is missing and does not have an android:defaultValue")
            }
            return SuggestedUserFragmentArgs(__userResponse)
        }
    }
}
