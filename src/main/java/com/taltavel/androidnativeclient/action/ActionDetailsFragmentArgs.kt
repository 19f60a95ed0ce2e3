/*
 * Moves the arguments of an action-details destination between a data class and an Android Bundle.
 * toBundle writes id, isOnline and callerSource under fixed string keys, and fromBundle reads the
 * same keys back, so the key strings in both methods must stay identical. On reading, id is
 * required, while isOnline and callerSource fall back to false and IGNORE, the same defaults the
 * constructor declares. callerSource is stored as either a Parcelable or a Serializable, chosen by
 * a runtime check on its class.
 */
package com.taltavel.androidnativeclient.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import java.io.Serializable

data class ActionDetailsFragmentArgs(
    val id: Long,
    val isOnline: Boolean = false,
    val callerSource: LumiformAnalyticsBaseFragment.ActionSourceForAnalytics =
            LumiformAnalyticsBaseFragment.ActionSourceForAnalytics.IGNORE,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putBoolean("isOnline", this.isOnline)
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. If it
        // implements neither, callerSource is left out of the Bundle, and fromBundle then yields
        // IGNORE.
        if (Parcelable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.ActionSourceForAnalytics::class.java)) {
            result.putParcelable("callerSource", this.callerSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.ActionSourceForAnalytics::class.java)) {
            result.putSerializable("callerSource", this.callerSource as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActionDetailsFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel callerSource
            // with this app's classes.
            bundle.classLoader = ActionDetailsFragmentArgs::class.java.classLoader
            val __id : Long
            // A missing id throws instead of defaulting, because id has no default value in the
            // constructor.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __isOnline : Boolean
            if (bundle.containsKey("isOnline")) {
                __isOnline = bundle.getBoolean("isOnline")
            } else {
                __isOnline = false
            }
            val __callerSource : LumiformAnalyticsBaseFragment.ActionSourceForAnalytics
            if (bundle.containsKey("callerSource")) {
                if (Parcelable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.ActionSourceForAnalytics::class.java) ||
                        Serializable::class.java.isAssignableFrom(LumiformAnalyticsBaseFragment.ActionSourceForAnalytics::class.java)) {
                    // bundle.get returns the stored object whichever way it was written. A stored
                    // null is rejected because the property is non-null.
                    __callerSource = bundle.get("callerSource") as LumiformAnalyticsBaseFragment.ActionSourceForAnalytics?
                            ?: throw IllegalArgumentException("Argument \"callerSource\" is marked as non-null but was passed a null value.")
                } else {
                    // This is reached only when the key is present but the class is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(LumiformAnalyticsBaseFragment.ActionSourceForAnalytics::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __callerSource = LumiformAnalyticsBaseFragment.ActionSourceForAnalytics.IGNORE
            }
            return ActionDetailsFragmentArgs(__id, __isOnline, __callerSource)
        }
    }
}
