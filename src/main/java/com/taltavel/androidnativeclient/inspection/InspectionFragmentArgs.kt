/*
 * Carries the arguments the inspection screen receives through navigation and converts them to and
 * from a Bundle. toBundle writes each field under a key named after it, and fromBundle reads the
 * same keys back, so the key strings in the two methods must stay in step. Only "id" is required;
 * any other missing key falls back to the same default the constructor uses. The two enum-like
 * fields are stored as Parcelable or Serializable, depending on which interface their class
 * implements.
 */
package com.taltavel.androidnativeclient.inspection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment.InspectionSourceForAnalytics
import java.io.Serializable

data class InspectionFragmentArgs(
        val id: Long,
        val action: InspectionAction = InspectionAction.CREATE_FROM_CHECKLIST,
        val reload: Boolean = false,
        val todoId: Long = -1,
        val deadline: Long = -1,
        val callerSource: InspectionSourceForAnalytics = InspectionSourceForAnalytics.IGNORE
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("id", this.id)
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. If it implements neither, the key is left out and fromBundle later
        // substitutes CREATE_FROM_CHECKLIST.
        if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java)) {
            __result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
            __result.putSerializable("action", this.action as Serializable)
        }
        __result.putBoolean("reload", this.reload)
        __result.putLong("todoId", this.todoId)
        __result.putLong("deadline", this.deadline)
        // This applies the same rule as action; if no branch matches, callerSource is omitted and
        // reads back as IGNORE.
        if (Parcelable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
            __result.putParcelable("callerSource", this.callerSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
            __result.putSerializable("callerSource", this.callerSource as Serializable)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspectionFragmentArgs {
            // Setting the class loader lets the Bundle rebuild Parcelable or Serializable values
            // of this app's own classes when it is unparcelled.
            bundle.classLoader = InspectionFragmentArgs::class.java.classLoader
            val __id : Long
            // Because id has no default, a missing key throws here instead of silently reading as
            // 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __action : InspectionAction
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(InspectionAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(InspectionAction::class.java)) {
                    // A key that is present but holds null throws, whereas a missing key takes the
                    // default in the else branch.
                    __action = bundle.get("action") as InspectionAction?
                            ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                } else {
                    // This is reached only when the key exists but InspectionAction implements
                    // neither interface.
                    throw UnsupportedOperationException(InspectionAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __action = InspectionAction.CREATE_FROM_CHECKLIST
            }
            val __reload : Boolean
            if (bundle.containsKey("reload")) {
                __reload = bundle.getBoolean("reload")
            } else {
                __reload = false
            }
            val __todoId : Long
            if (bundle.containsKey("todoId")) {
                __todoId = bundle.getLong("todoId")
            } else {
                __todoId = -1
            }
            val __deadline : Long
            if (bundle.containsKey("deadline")) {
                __deadline = bundle.getLong("deadline")
            } else {
                __deadline = -1
            }
            val __callerSource : InspectionSourceForAnalytics
            if (bundle.containsKey("callerSource")) {
                if (Parcelable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java) ||
                        Serializable::class.java.isAssignableFrom(InspectionSourceForAnalytics::class.java)) {
                    __callerSource = bundle.get("callerSource") as InspectionSourceForAnalytics?
                            ?: throw IllegalArgumentException("Argument \"callerSource\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(InspectionSourceForAnalytics::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __callerSource = InspectionSourceForAnalytics.IGNORE
            }
            // The arguments are passed in constructor order.
            return InspectionFragmentArgs(__id, __action, __reload, __todoId, __deadline, __callerSource)
        }
    }
}
