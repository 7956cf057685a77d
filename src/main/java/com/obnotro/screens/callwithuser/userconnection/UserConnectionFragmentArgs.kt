/*
 * Carries the single navigation argument of the user connection screen, a nullable UserResponse,
 * and converts it to and from a Bundle or a SavedStateHandle under the key userResponse. Each
 * conversion checks at runtime whether UserResponse implements Parcelable or Serializable and
 * picks the matching storage. If it implements neither, every method throws
 * UnsupportedOperationException. When reading, the key must be present, but its value may be null.
 */
package com.obnotro.screens.callwithuser.userconnection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obnotro.domain.model.UserResponse
import java.io.Serializable

data class UserConnectionFragmentArgs(
    val userResponse: UserResponse?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java)) {
            // A null userResponse is still written under the key, so fromBundle later finds the
            // key and yields null instead of throwing.
            result.putParcelable("userResponse", this.userResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
            result.putSerializable("userResponse", this.userResponse as Serializable?)
        } else {
            // The error names the runtime class of UserResponse so the failing type is visible in
            // the exception.
            throw UnsupportedOperationException(UserResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java)) {
            // Same type choice as toBundle, so a handle built here can be read back by
            // fromSavedStateHandle.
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
        fun fromBundle(bundle: Bundle): UserConnectionFragmentArgs {
            // The class loader is set before reading so the bundle can rebuild the app's
            // UserResponse class when it unparcels.
            bundle.setClassLoader(UserConnectionFragmentArgs::class.java.classLoader)
            val __userResponse : UserResponse?
            if (bundle.containsKey("userResponse")) {
                if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
                    // The nullable cast lets a stored null through, giving args whose userResponse
                    // is null.
                    __userResponse = bundle.get("userResponse") as UserResponse?
                } else {
                    throw UnsupportedOperationException(UserResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A present key holding null is accepted, but an absent key means the caller never
                // supplied the argument, and it has no default.
                throw IllegalArgumentException("Required argument \"userResponse\" is missing and does not have an android:defaultValue")
            }
            return UserConnectionFragmentArgs(__userResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UserConnectionFragmentArgs {
            // Mirrors fromBundle but needs no class loader step, because the handle returns the
            // stored object directly.
            val __userResponse : UserResponse?
            if (savedStateHandle.contains("userResponse")) {
                if (Parcelable::class.java.isAssignableFrom(UserResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserResponse::class.java)) {
                    __userResponse = savedStateHandle.get<UserResponse?>("userResponse")
                } else {
                    throw UnsupportedOperationException(UserResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userResponse\" is missing and does not have an android:defaultValue")
            }
            return UserConnectionFragmentArgs(__userResponse)
        }
    }
}
