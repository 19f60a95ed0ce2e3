/*
 * Carries one required navigation argument, the inspection id, to and from a Bundle under the key
 * "inspectionId".
 */
package com.taltavel.androidnativeclient.outline

import android.os.Bundle
import androidx.navigation.NavArgs

data class OutlineFragmentArgs(
        val inspectionId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("inspectionId", this.inspectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OutlineFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading from it.
            bundle.classLoader = OutlineFragmentArgs::class.java.classLoader
            val __inspectionId : Long
            // A Long has no default value here, so a bundle without the key fails with
            // IllegalArgumentException.
            if (bundle.containsKey("inspectionId")) {
                __inspectionId = bundle.getLong("inspectionId")
            } else {
                throw IllegalArgumentException("Required argument \"inspectionId\" is missing and does not have an android:defaultValue")
            }
            return OutlineFragmentArgs(__inspectionId)
        }
    }
}
