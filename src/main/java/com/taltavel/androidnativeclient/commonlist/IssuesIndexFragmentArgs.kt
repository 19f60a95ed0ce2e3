/*
 * Holds the single required listOf navigation argument for the issues list screen and converts it
 * to and from a Bundle under the key "listOf". toBundle chooses how to store the value by checking
 * at runtime which interface ListOf implements. fromBundle reads the value back and fails with an
 * exception when the key is absent or the value is null, so a constructed instance always has a
 * non-null listOf.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltavel.androidnativeclient.MainActionFragment.ListOf
import java.io.Serializable

data class IssuesIndexFragmentArgs(
    val listOf: ListOf
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable; enum classes are Serializable in Java and take the second branch.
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
        fun fromBundle(bundle: Bundle): IssuesIndexFragmentArgs {
            // Sets the class loader so the bundle can resolve app classes such as ListOf when
            // reading its contents.
            bundle.setClassLoader(IssuesIndexFragmentArgs::class.java.classLoader)
            val __listOf : ListOf?
            if (bundle.containsKey("listOf")) {
                if (Parcelable::class.java.isAssignableFrom(ListOf::class.java) ||
                    Serializable::class.java.isAssignableFrom(ListOf::class.java)) {
                    // bundle.get returns an untyped value; the nullable cast lets a stored null
                    // through to the check below.
                    __listOf = bundle.get("listOf") as ListOf?
                } else {
                    throw UnsupportedOperationException(ListOf::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__listOf == null) {
                    throw IllegalArgumentException("Argument \"listOf\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // A missing key throws because this argument has no default to fall back on.
                throw IllegalArgumentException("Required argument \"listOf\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return IssuesIndexFragmentArgs(__listOf)
        }
    }
}
