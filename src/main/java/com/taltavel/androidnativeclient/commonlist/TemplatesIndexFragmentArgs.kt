/*
 * Converts the single ListOf navigation argument of the templates index screen to and from a
 * Bundle under the key "listOf". toBundle picks Parcelable or Serializable storage by checking the
 * ListOf class at run time. fromBundle first sets the bundle's class loader, then reads the value
 * back and throws IllegalArgumentException when the key is missing or holds null.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import java.io.Serializable

public data class TemplatesIndexFragmentArgs(
        public val listOf: ListOf
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; a Kotlin enum lands in the Serializable branch because every enum implements
        // Serializable.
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
        public fun fromBundle(bundle: Bundle): TemplatesIndexFragmentArgs {
            // Set before any read so that Parcelable or Serializable values of app classes can be
            // resolved with this app's class loader when the Bundle is unpacked.
            bundle.classLoader = TemplatesIndexFragmentArgs::class.java.classLoader
            val __listof : ListOf?
            if (bundle.containsKey("listOf")) {
                if (Parcelable::class.java.isAssignableFrom(ListOf::class.java) ||
                        Serializable::class.java.isAssignableFrom(ListOf::class.java)) {
                    __listof = bundle.get("listOf") as ListOf?
                } else {
                    throw UnsupportedOperationException(ListOf::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because listOf is non-null in
                // the constructor.
                if (__listof == null) {
                    throw IllegalArgumentException("Argument \"listOf\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listOf\" is missing and does not have an android:defaultValue")
            }
            return TemplatesIndexFragmentArgs(__listof)
        }
    }
}
