/*
 * Carries the report screen's navigation arguments and converts them to and from a Bundle under
 * the keys inspectionId and canEdit. inspectionId is required, while canEdit defaults to true both
 * in the constructor and when it is missing from a bundle.
 */
package com.taltavel.androidnativeclient.report

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportFragmentArgs(
    val inspectionId: Long,
    val canEdit: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("inspectionId", this.inspectionId)
        result.putBoolean("canEdit", this.canEdit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportFragmentArgs {
            bundle.classLoader = ReportFragmentArgs::class.java.classLoader
            val __inspectionId : Long
            if (bundle.containsKey("inspectionId")) {
                __inspectionId = bundle.getLong("inspectionId")
            } else {
                // There is no fallback for the id, so a bundle without it fails here instead of
                // producing a screen with no inspection.
                throw IllegalArgumentException("Required argument \"inspectionId\" is missing and does not have an android:defaultValue")
            }
            val __canEdit : Boolean
            if (bundle.containsKey("canEdit")) {
                __canEdit = bundle.getBoolean("canEdit")
            } else {
                __canEdit = true
            }
            return ReportFragmentArgs(__inspectionId, __canEdit)
        }
    }
}
