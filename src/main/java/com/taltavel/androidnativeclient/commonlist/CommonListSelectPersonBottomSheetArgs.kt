/*
 * Holds the two navigation arguments of the select-person sheet, the person type and the
 * navigationId, and converts them to and from a Bundle under the keys "type" and "navigationId".
 * The type is stored as Parcelable or Serializable, decided at runtime by reflection on
 * PersonType, and any other type throws UnsupportedOperationException. fromBundle needs both keys.
 * If a key is missing, or the stored type is null, it throws IllegalArgumentException.
 */
package com.taltavel.androidnativeclient.commonlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CommonListSelectPersonBottomSheetArgs(
    val type: PersonType,
    val navigationId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first; if PersonType is an enum it is Serializable through
        // java.lang.Enum and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(PersonType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(PersonType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putLong("navigationId", this.navigationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonListSelectPersonBottomSheetArgs {
            // Sets the class loader so the stored Parcelable or Serializable value can be resolved
            // with the app's classes.
            bundle.classLoader = CommonListSelectPersonBottomSheetArgs::class.java.classLoader
            val type: PersonType
            if (bundle.containsKey("type")) {
                if (!Parcelable::class.java.isAssignableFrom(PersonType::class.java) && !Serializable::class.java.isAssignableFrom(
                        PersonType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(PersonType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get is cast to a nullable PersonType, so an explicitly stored null
                // reaches the elvis and throws.
                type = bundle.get("type") as PersonType?
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            // getLong returns 0 for an absent key, so containsKey is what tells a missing
            // navigationId apart from a stored 0.
            return if (bundle.containsKey("navigationId")) {
                val navigationId = bundle.getLong("navigationId")
                CommonListSelectPersonBottomSheetArgs(type, navigationId)
            } else {
                throw IllegalArgumentException("Required argument \"navigationId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
