/*
 * Holds the filter screen's one navigation argument, a nullable SearchResponse, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "searchResponse". Each conversion checks
 * at runtime whether SearchResponse implements Parcelable or Serializable and stores or reads it
 * that way. It throws UnsupportedOperationException if the type implements neither. When reading,
 * the key must be present, though its value may be null.
 */
package com.obnotro.screens.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obnotro.domain.model.SearchResponse
import java.io.Serializable

data class FilterFragmentArgs(
  val searchResponse: SearchResponse?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java)) {
      // A null searchResponse is still stored under the key, which keeps fromBundle from treating
      // the argument as missing.
      result.putParcelable("searchResponse", this.searchResponse as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
      result.putSerializable("searchResponse", this.searchResponse as Serializable?)
    } else {
      throw UnsupportedOperationException(SearchResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): FilterFragmentArgs {
      // The bundle gets this class's loader so that unparcelling a stored Parcelable value can
      // resolve the SearchResponse class.
      bundle.classLoader = FilterFragmentArgs::class.java.classLoader
      val __searchResponse : SearchResponse?
      if (bundle.containsKey("searchResponse")) {
        if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
          // The untyped get is cast to SearchResponse: a stored null stays null, while a value of
          // any other type throws ClassCastException.
          __searchResponse = bundle.get("searchResponse") as SearchResponse?
        } else {
          throw UnsupportedOperationException(SearchResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error, unlike a key holding null. For example,
        // fromBundle(FilterFragmentArgs(null).toBundle()) returns args whose searchResponse is
        // null, but fromBundle(Bundle()) throws here.
        throw IllegalArgumentException("Required argument \"searchResponse\" is missing and does not have an android:defaultValue")
      }
      return FilterFragmentArgs(__searchResponse)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterFragmentArgs {
      val __searchResponse : SearchResponse?
      if (savedStateHandle.contains("searchResponse")) {
        if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
          // The indexed get is generic, and the nullable SearchResponse type of __searchResponse
          // fixes what it returns.
          __searchResponse = savedStateHandle["searchResponse"]
        } else {
          throw UnsupportedOperationException(SearchResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As in fromBundle, only absence of the key fails; a key holding null yields null.
        throw IllegalArgumentException("Required argument \"searchResponse\" is missing and does not have an android:defaultValue")
      }
      return FilterFragmentArgs(__searchResponse)
    }
  }
}
