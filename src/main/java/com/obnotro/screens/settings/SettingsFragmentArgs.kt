/*
 * Holds the single nullable SearchResponse argument for the settings screen and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "searchResponse". The write paths
 * check SearchResponse's class at runtime. They store it as Parcelable if they can, otherwise as
 * Serializable, and otherwise throw UnsupportedOperationException. The read paths apply the same
 * class check and require the key to be present. Args written by toBundle or toSavedStateHandle
 * can therefore be read back by the matching companion function.
 */
package com.obnotro.screens.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obnotro.domain.model.SearchResponse
import java.io.Serializable

data class SettingsFragmentArgs(
    val searchResponse: SearchResponse?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks only at the type, never at the value, so a null searchResponse is still
        // written under the key. If the class is both Parcelable and Serializable, Parcelable
        // wins.
        if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java)) {
            result.putParcelable("searchResponse", this.searchResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
            result.putSerializable("searchResponse", this.searchResponse as Serializable?)
        } else {
            throw UnsupportedOperationException(SearchResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java)) {
            result.set("searchResponse", this.searchResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
            result.set("searchResponse", this.searchResponse as Serializable?)
        } else {
            throw UnsupportedOperationException(SearchResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            // The class loader is set before any read so that unparcelling can resolve app classes
            // such as SearchResponse.
            bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
            val __searchResponse : SearchResponse?
            if (bundle.containsKey("searchResponse")) {
                if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
                    // get returns whichever form was stored, Parcelable or Serializable. The cast
                    // accepts either form and passes null through.
                    __searchResponse = bundle.get("searchResponse") as SearchResponse?
                } else {
                    throw UnsupportedOperationException(SearchResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchResponse\" is missing and does not have an android:defaultValue")
            }
            return SettingsFragmentArgs(__searchResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SettingsFragmentArgs {
            val __searchResponse : SearchResponse?
            if (savedStateHandle.contains("searchResponse")) {
                if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
                    __searchResponse = savedStateHandle.get<SearchResponse?>("searchResponse")
                } else {
                    throw UnsupportedOperationException(SearchResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchResponse\" is missing and does not have an android:defaultValue")
            }
            return SettingsFragmentArgs(__searchResponse)
        }
    }
}
