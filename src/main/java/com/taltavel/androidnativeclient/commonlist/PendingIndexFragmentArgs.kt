/*
 * Moves the single required listOf argument into and out of a Bundle. toBundle writes it under the
 * key "listOf" and fromBundle reads it back. Both throw if ListOf is neither Parcelable nor
 * Serializable, and fromBundle also rejects a missing or null value.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import java.io.Serializable

public data class PendingIndexFragmentArgs(
  public val listOf: ListOf
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so an enum ListOf, being Serializable, is stored
    // through putSerializable.
    if (Parcelable::class.java.isAssignableFrom(ListOf::class.java)) {
      result.putParcelable("listOf", this.listOf as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ListOf::class.java)) {
      result.putSerializable("listOf", this.listOf as Serializable)
    } else {
      throw UnsupportedOperationException(ListOf::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PendingIndexFragmentArgs {
      // The class loader must be set before get so that Parcelable values can be rebuilt using
      // this app's classes.
      bundle.setClassLoader(PendingIndexFragmentArgs::class.java.classLoader)
      val __listOf : ListOf?
      if (bundle.containsKey("listOf")) {
        if (Parcelable::class.java.isAssignableFrom(ListOf::class.java) ||
            Serializable::class.java.isAssignableFrom(ListOf::class.java)) {
          // The cast throws ClassCastException if the key holds a value of some other type.
          __listOf = bundle.get("listOf") as ListOf?
        } else {
          throw UnsupportedOperationException(ListOf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is.
        if (__listOf == null) {
          throw IllegalArgumentException("Argument \"listOf\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listOf\" is missing and does not have an android:defaultValue")
      }
      return PendingIndexFragmentArgs(__listOf)
    }
  }
}
