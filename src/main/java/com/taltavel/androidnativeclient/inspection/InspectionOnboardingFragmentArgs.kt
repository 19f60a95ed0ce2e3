/*
 * Holds the two arguments of the onboarding screen and converts them to and from a Bundle under
 * the keys "inspectionId" and "action". Unlike InspectionFragmentArgs, both values are required.
 * fromBundle throws if either is missing, and toBundle throws rather than skipping action when
 * InspectionAction implements neither Parcelable nor Serializable.
 */
package com.taltavel.androidnativeclient.inspection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class InspectionOnboardingFragmentArgs(
    val inspectionId: Long,
    val action: InspectionAction
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("inspectionId", this.inspectionId)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
            __result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
            __result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(InspectionAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspectionOnboardingFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the stored InspectionAction from
            // this app's classes.
            bundle.classLoader = InspectionOnboardingFragmentArgs::class.java.classLoader
            val __inspectionId : Long
            if (bundle.containsKey("inspectionId")) {
                __inspectionId = bundle.getLong("inspectionId")
            } else {
                throw IllegalArgumentException("Required argument \"inspectionId\" is missing and does not have an android:defaultValue")
            }
            val __action : InspectionAction?
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java) ||
                    Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
                    // The null check below also smart-casts __action to non-null for the
                    // constructor call at the end.
                    __action = bundle.get("action") as InspectionAction?
                    if (__action == null) {
                        throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(InspectionAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Action has no default here, so a bundle that holds only inspectionId throws
                // instead of falling back to CREATE_FROM_CHECKLIST.
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return InspectionOnboardingFragmentArgs(__inspectionId, __action)
        }
    }
}
