/*
 * Wraps the single required listOf value for the common list screen and converts it to and from a
 * Bundle under the key "listOf". The write side chooses Parcelable or Serializable storage from
 * the interfaces ListOf implements. The read side accepts only a present, non-null entry. Any
 * other case throws instead of returning args with no list type.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltavel.androidnativeclient.MainActionFragment

data class CommonListFragmentArgs(
    public val listOf: MainActionFragment.ListOf
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // This check runs on the class, not on the value, so the same branch is taken for every
        // ListOf value.
        if (Parcelable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
            result.putParcelable("listOf", this.listOf as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
            result.putSerializable("listOf", this.listOf as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(MainActionFragment.ListOf::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CommonListFragmentArgs {
            // The class loader must be set on the bundle before the value is read, so Parcelable
            // data can be unmarshalled.
            bundle.setClassLoader(CommonListFragmentArgs::class.java.getClassLoader())
            val __listOf : MainActionFragment.ListOf?
            if (bundle.containsKey("listOf")) {
                if (Parcelable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(MainActionFragment.ListOf::class.java)) {
                    // The nullable cast lets a stored null reach the check below instead of
                    // failing here.
                    __listOf = bundle.get("listOf") as MainActionFragment.ListOf?
                } else {
                    throw UnsupportedOperationException(MainActionFragment.ListOf::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An explicit null is rejected, so listOf in the returned object is never null.
                if (__listOf == null) {
                    throw IllegalArgumentException("Argument \"listOf\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listOf\" is missing and does not have an android:defaultValue")
            }
            return CommonListFragmentArgs(__listOf)
        }
    }
}
