/*
 * Carries the one required navigationId argument to the status filter sheet and converts it to and
 * from a Bundle under the key "navigationId".
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class StatusFilterBottomSheetArgs(
    val navigationId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("navigationId", this.navigationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatusFilterBottomSheetArgs {
            bundle.setClassLoader(StatusFilterBottomSheetArgs::class.java.classLoader)
            val __navigationId : Long
            if (bundle.containsKey("navigationId")) {
                __navigationId = bundle.getLong("navigationId")
            } else {
                // No default exists, so a bundle without the key fails here instead of yielding a
                // zero id.
                throw IllegalArgumentException("Required argument \"navigationId\" is missing and does not have an android:defaultValue")
            }
            return StatusFilterBottomSheetArgs(__navigationId)
        }
    }
}
