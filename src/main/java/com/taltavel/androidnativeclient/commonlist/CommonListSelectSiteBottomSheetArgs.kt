/*
 * Carries the single navigationId argument for the site-picking sheet and converts it to and from
 * a Bundle under the key "navigationId".
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommonListSelectSiteBottomSheetArgs(
    val navigationId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("navigationId", this.navigationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonListSelectSiteBottomSheetArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(CommonListSelectSiteBottomSheetArgs::class.java.classLoader)
            val __navigationId : Long
            // The argument has no default value, so a missing key throws IllegalArgumentException
            // rather than falling back to getLong's zero.
            if (bundle.containsKey("navigationId")) {
                __navigationId = bundle.getLong("navigationId")
            } else {
                throw IllegalArgumentException("Required argument \"navigationId\" is missing and does not have an android:defaultValue")
            }
            return CommonListSelectSiteBottomSheetArgs(__navigationId)
        }
    }
}
