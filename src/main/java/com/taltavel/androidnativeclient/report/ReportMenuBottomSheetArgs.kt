/*
 * Holds the report menu sheet's two boolean navigation arguments and converts them to and from a
 * Bundle under the keys "canEdit" and "inspectionLimitReached".
 */
package com.taltavel.androidnativeclient.report

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReportMenuBottomSheetArgs(
    val canEdit: Boolean = true,
    val inspectionLimitReached: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("canEdit", this.canEdit)
        result.putBoolean("inspectionLimitReached", this.inspectionLimitReached)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportMenuBottomSheetArgs {
            // The bundle's class loader is set before any value is read.
            bundle.classLoader = ReportMenuBottomSheetArgs::class.java.classLoader
            val __canEdit : Boolean
            // A missing key falls back to the constructor's default: canEdit becomes true and
            // inspectionLimitReached becomes false. An empty bundle therefore allows editing with
            // no limit.
            if (bundle.containsKey("canEdit")) {
                __canEdit = bundle.getBoolean("canEdit")
            } else {
                __canEdit = true
            }
            val __inspectionLimitReached : Boolean
            if (bundle.containsKey("inspectionLimitReached")) {
                __inspectionLimitReached = bundle.getBoolean("inspectionLimitReached")
            } else {
                __inspectionLimitReached = false
            }
            return ReportMenuBottomSheetArgs(canEdit = __canEdit, inspectionLimitReached = __inspectionLimitReached)
        }
    }
}
