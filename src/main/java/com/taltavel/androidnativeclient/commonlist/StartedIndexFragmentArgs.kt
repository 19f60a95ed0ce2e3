/*
 * Carries one required list kind between screens, writing it into a Bundle with toBundle and
 * rebuilding it with fromBundle. Both must use the same "listOf" key, or the value written by one
 * cannot be read by the other.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.taltavel.androidnativeclient.MainActionFragment.ListOf

import java.io.Serializable

data class StartedIndexFragmentArgs(
  val listOf: ListOf,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable. Any enum
    // passes the Serializable test.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartedIndexFragmentArgs {
      // Setting the class loader lets the stored value be read back with this app's own classes.
      bundle.classLoader = StartedIndexFragmentArgs::class.java.classLoader
      val __listOf : ListOf?
      if (bundle.containsKey("listOf")) {
        if (Parcelable::class.java.isAssignableFrom(ListOf::class.java) ||
            Serializable::class.java.isAssignableFrom(ListOf::class.java)) {
          __listOf = bundle.get("listOf") as ListOf?
        } else {
          throw UnsupportedOperationException(ListOf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key, a null value and a type that is neither Parcelable nor Serializable each
        // throw instead of returning. A stored value of another type fails the cast with a
        // ClassCastException.
        if (__listOf == null) {
          throw IllegalArgumentException("Argument \"listOf\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listOf\" is missing and does not have an android:defaultValue")
      }
      return StartedIndexFragmentArgs(__listOf)
    }
  }
}
