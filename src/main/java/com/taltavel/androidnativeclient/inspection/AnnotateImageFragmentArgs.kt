/*
 * Carries the question UUID and inspection id this screen needs and converts them to and from a
 * Bundle stored under the keys "questionUuid" and "inspectionId". toBundle and fromBundle use the
 * same keys, so one reverses the other.
 */
package com.taltavel.androidnativeclient.inspection

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnnotateImageFragmentArgs(
    val questionUuid: String,
    val inspectionId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("questionUuid", this.questionUuid)
        result.putLong("inspectionId", this.inspectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnnotateImageFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its values.
            bundle.setClassLoader(AnnotateImageFragmentArgs::class.java.classLoader)
            val __questionUuid : String?
            if (bundle.containsKey("questionUuid")) {
                __questionUuid = bundle.getString("questionUuid")
                // A key that is present but holds null is rejected, the same as a missing one,
                // because questionUuid is non-null.
                if (__questionUuid == null) {
                    throw IllegalArgumentException("Argument \"questionUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionUuid\" is missing and does not have an android:defaultValue")
            }
            val __inspectionId : Long
            if (bundle.containsKey("inspectionId")) {
                // Unlike the string, the long needs only the presence check, since it cannot hold
                // null.
                __inspectionId = bundle.getLong("inspectionId")
            } else {
                throw IllegalArgumentException("Required argument \"inspectionId\" is missing and does not have an android:defaultValue")
            }
            return AnnotateImageFragmentArgs(__questionUuid, __inspectionId)
        }
    }
}
