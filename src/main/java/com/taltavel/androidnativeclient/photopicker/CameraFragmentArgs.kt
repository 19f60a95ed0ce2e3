/*
 * Holds the camera screen's navigation arguments and converts them to and from a Bundle whose keys
 * match the property names. toBundle writes every property, and fromBundle reads them back.
 * fromBundle throws IllegalArgumentException when a required argument is missing or null. When
 * absent, inspectionId falls back to 0 and folder to an empty string. OwnerType must be Parcelable
 * or Serializable, or both directions throw UnsupportedOperationException.
 */
package com.taltavel.androidnativeclient.photopicker

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.taltavel.androidnativeclient.photopicker.CameraFragment.OwnerType

import java.io.Serializable

data class CameraFragmentArgs(
    val uuid: String,
    val ownerType: OwnerType,
    val inspectionId: Long = 0,
    val allowDrawingOver: Boolean,
    val allowMultiple: Boolean,
    val folder: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // Parcelable is checked first, so a type implementing both is stored as Parcelable;
        // fromBundle reads either form back with the same untyped get.
        if (Parcelable::class.java.isAssignableFrom(OwnerType::class.java)) {
            result.putParcelable("ownerType", this.ownerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OwnerType::class.java)) {
            result.putSerializable("ownerType", this.ownerType as Serializable)
        } else {
            throw UnsupportedOperationException(OwnerType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("inspectionId", this.inspectionId)
        result.putBoolean("allowDrawingOver", this.allowDrawingOver)
        result.putBoolean("allowMultiple", this.allowMultiple)
        // A null folder is stored as a null value under the key, so fromBundle returns null rather
        // than the empty-string default, which only applies when the key is absent.
        result.putString("folder", this.folder)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            // Lets the bundle unmarshal ownerType, if it is Parcelable, with this app's classes.
            bundle.setClassLoader(CameraFragmentArgs::class.java.classLoader)
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                // A present key with a null value is still rejected because uuid is non-null.
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val __ownerType : OwnerType?
            if (bundle.containsKey("ownerType")) {
                if (Parcelable::class.java.isAssignableFrom(OwnerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(OwnerType::class.java)) {
                    // The nullable cast lets a stored null reach the check below, while a value of
                    // another type fails with ClassCastException.
                    __ownerType = bundle.get("ownerType") as OwnerType?
                } else {
                    throw UnsupportedOperationException(OwnerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ownerType == null) {
                    throw IllegalArgumentException("Argument \"ownerType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ownerType\" is missing and does not have an android:defaultValue")
            }
            val __inspectionId : Long
            if (bundle.containsKey("inspectionId")) {
                __inspectionId = bundle.getLong("inspectionId")
            } else {
                // A bundle without inspectionId yields 0, the same as the constructor default.
                __inspectionId = 0
            }
            val __allowDrawingOver : Boolean
            if (bundle.containsKey("allowDrawingOver")) {
                __allowDrawingOver = bundle.getBoolean("allowDrawingOver")
            } else {
                // Unlike inspectionId, the booleans have no fallback, so their absence is an error
                // even though getBoolean could return false.
                throw IllegalArgumentException("Required argument \"allowDrawingOver\" is missing and does not have an android:defaultValue")
            }
            val __allowMultiple : Boolean
            if (bundle.containsKey("allowMultiple")) {
                __allowMultiple = bundle.getBoolean("allowMultiple")
            } else {
                throw IllegalArgumentException("Required argument \"allowMultiple\" is missing and does not have an android:defaultValue")
            }
            val __folder : String?
            if (bundle.containsKey("folder")) {
                __folder = bundle.getString("folder")
            } else {
                __folder = ""
            }
            // Round trip example: toBundle of ("a", owner, 5, true, false, null) read back here
            // gives the same values, with folder staying null.
            return CameraFragmentArgs(__uuid, __ownerType, __inspectionId, __allowDrawingOver,
                    __allowMultiple, __folder)
        }
    }
}
