/*
 * Moves the optional action parameters into and out of a Bundle under the key "itemParams". It
 * picks parcelable or serializable storage by checking at runtime which interface Params
 * implements.
 */
package com.taltavel.androidnativeclient.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltavel.androidnativeclient.inspection.model.Params
import java.io.Serializable

data class AutomaticActionDetailBottomSheetFragmentArgs(val itemParams: Params? = null) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @Throws(UnsupportedOperationException::class)
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Params implements neither interface, nothing is written, and fromBundle later yields
        // null params.
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
            result.putParcelable("itemParams", this.itemParams as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Params::class.java)) {
            result.putSerializable("itemParams", this.itemParams as java.io.Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION", "CAST_NEVER_SUCCEEDS")
        @Throws(UnsupportedOperationException::class)
        fun fromBundle(bundle: Bundle): AutomaticActionDetailBottomSheetFragmentArgs {
            // Sets this class's loader so the stored Params can be rebuilt from the bundle.
            bundle.setClassLoader(AutomaticActionDetailBottomSheetFragmentArgs::class.java.getClassLoader())
            val __itemParams : Params?
            if (bundle.containsKey("itemParams")) {
                // A present key whose type can be neither parcelled nor serialized throws instead
                // of returning null.
                if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
                        Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    __itemParams = bundle.get("itemParams") as Params?
                } else {
                    throw UnsupportedOperationException(Params::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key maps to the default of no params.
                __itemParams = null
            }
            return AutomaticActionDetailBottomSheetFragmentArgs(__itemParams)
        }
    }
}
