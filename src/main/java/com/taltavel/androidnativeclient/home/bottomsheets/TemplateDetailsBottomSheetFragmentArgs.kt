/*
 * Carries the one required navigation argument, checklistId, and converts it to and from a Bundle
 * under the key "checklistId".
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import android.os.Bundle
import androidx.navigation.NavArgs

data class TemplateDetailsBottomSheetFragmentArgs(
    val checklistId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("checklistId", this.checklistId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemplateDetailsBottomSheetFragmentArgs {
            bundle.classLoader = TemplateDetailsBottomSheetFragmentArgs::class.java.classLoader
            val __checklistId : Long
            // Bundle.getLong returns 0 for an absent key, so the key is checked first. A missing
            // id then throws instead of silently becoming 0.
            if (bundle.containsKey("checklistId")) {
                __checklistId = bundle.getLong("checklistId")
            } else {
                throw IllegalArgumentException("Required argument \"checklistId\" is missing and does not have an android:defaultValue")
            }
            return TemplateDetailsBottomSheetFragmentArgs(__checklistId)
        }
    }
}
