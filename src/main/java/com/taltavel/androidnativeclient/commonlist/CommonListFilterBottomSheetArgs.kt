/*
 * Moves the single required origin value for the filter bottom sheet into and out of a Bundle.
 * toBundle stores it under the key "origin" and picks putParcelable or putSerializable by checking
 * at runtime which interface ListOf implements. fromBundle reads the same key back and throws when
 * the key is missing or its value is null. Both methods must use the same key, or the round trip
 * breaks.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltavel.androidnativeclient.MainActionFragment

data class CommonListFilterBottomSheetArgs(
    public val origin: MainActionFragment.ListOf
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, toBundle throws before it returns a Bundle.
        if (Parcelable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
            result.putParcelable("origin", this.origin as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
            result.putSerializable("origin", this.origin as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(MainActionFragment.ListOf::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CommonListFilterBottomSheetArgs {
            // The class loader is set before get so that a stored Parcelable can be unmarshalled
            // with this class's loader.
            bundle.setClassLoader(CommonListFilterBottomSheetArgs::class.java.getClassLoader())
            val __origin : MainActionFragment.ListOf?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
                    // get returns whatever form was stored, so this one cast covers both branches
                    // of toBundle.
                    __origin = bundle.get("origin") as MainActionFragment.ListOf?
                } else {
                    throw UnsupportedOperationException(MainActionFragment.ListOf::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails the same way as a missing key, so the
                // constructed args always hold a non-null origin.
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            return CommonListFilterBottomSheetArgs(__origin)
        }
    }
}
