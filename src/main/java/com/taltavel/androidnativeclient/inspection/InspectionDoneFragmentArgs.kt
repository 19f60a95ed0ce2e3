/*
 * Carries the inspection id for the done screen and converts it to and from a Bundle under the key
 * "inspectionId". fromBundle rejects any bundle that lacks that key.
 */
package com.taltavel.androidnativeclient.inspection

import android.os.Bundle

import androidx.navigation.NavArgs

data class InspectionDoneFragmentArgs(
    val inspectionId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("inspectionId", this.inspectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspectionDoneFragmentArgs {
            bundle.classLoader = InspectionDoneFragmentArgs::class.java.classLoader
            val __inspectionId : Long
            // The key check is needed because getLong returns 0 for a missing key, which could not
            // be told apart from a stored id of 0.
            if (bundle.containsKey("inspectionId")) {
                __inspectionId = bundle.getLong("inspectionId")
            } else {
                throw IllegalArgumentException("Required argument \"inspectionId\" is missing and does not have an android:defaultValue")
            }
            return InspectionDoneFragmentArgs(__inspectionId)
        }
    }
}
