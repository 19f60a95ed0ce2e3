/*
 * Carries the required listOf navigation argument for the done-index screen to and from a Bundle
 * under the key "listOf". toBundle stores it as Parcelable or Serializable, depending on which one
 * ListOf implements. fromBundle reads it back under the same key, so both sides must agree on it.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import java.io.Serializable

data class DoneIndexFragmentArgs(
  val listOf: ListOf
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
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
    fun fromBundle(bundle: Bundle): DoneIndexFragmentArgs {
      // Setting the class loader lets the Bundle rebuild ListOf from the app's own classes when it
      // reads the value back.
      bundle.classLoader = DoneIndexFragmentArgs::class.java.classLoader
      val __listOf : ListOf?
      if (bundle.containsKey("listOf")) {
        if (Parcelable::class.java.isAssignableFrom(ListOf::class.java) ||
            Serializable::class.java.isAssignableFrom(ListOf::class.java)) {
          __listOf = bundle.get("listOf") as ListOf?
        } else {
          throw UnsupportedOperationException(ListOf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and an explicit null both throw IllegalArgumentException, so the returned
        // args always hold a non-null listOf.
        if (__listOf == null) {
          throw IllegalArgumentException("Argument \"listOf\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listOf\" is missing and does not have an android:defaultValue")
      }
      return DoneIndexFragmentArgs(__listOf)
    }
  }
}
