/*
 * Holds the navigation arguments for the image review screen and converts them to and from a
 * Bundle, using keys that match the property names. toBundle writes every property. fromBundle
 * reads them back and throws IllegalArgumentException when uuid, ownerType, allowDrawingOver or
 * allowMultiple is missing, or when uuid or ownerType is null. It falls back to defaults for
 * inspectionId, fileName and folder. OwnerType must be Parcelable or Serializable for either
 * direction to work.
 */
package com.taltavel.androidnativeclient.photopicker

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class ReviewImagesFragmentArgs(
    val uuid: String,
    val ownerType: CameraFragment.OwnerType,
    val inspectionId: Long = 0L,
    val allowDrawingOver: Boolean,
    val allowMultiple: Boolean,
    val fileName: String? = "null",
    val folder: String? = ""):NavArgs {

    fun toBundle():Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // The storage call depends on what OwnerType implements, and Parcelable is checked first;
        // a Kotlin enum is Serializable, so an enum type would take the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
            result.putParcelable("ownerType", this.ownerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
            result.putSerializable("ownerType", this.ownerType as java.io.Serializable)
        } else {
            // Reached only when OwnerType implements neither interface, so no Bundle can be built
            // at all.
            throw UnsupportedOperationException(CameraFragment.OwnerType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("inspectionId", this.inspectionId)
        result.putBoolean("allowDrawingOver", this.allowDrawingOver)
        result.putBoolean("allowMultiple", this.allowMultiple)
        // A null fileName or folder is still written as a key with a null value; fromBundle then
        // finds the key and returns null rather than its default.
        result.putString("fileName", this.fileName)
        result.putString("folder", this.folder)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewImagesFragmentArgs {
            // The class loader is set before any read so that a Parcelable ownerType can be
            // unmarshalled with this app's classes.
            bundle.classLoader = ReviewImagesFragmentArgs::class.java.classLoader
            val uuid : String?
            if (bundle.containsKey("uuid")) {
                uuid = bundle.getString("uuid")
                if (uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val ownerType : CameraFragment.OwnerType?
            if (bundle.containsKey("ownerType")) {
                if (!Parcelable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java) && !Serializable::class.java.isAssignableFrom(CameraFragment.OwnerType::class.java)) {
                    throw UnsupportedOperationException(CameraFragment.OwnerType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same interface check as in toBundle guards this read, and the cast accepts
                // either stored form.
                ownerType = bundle.get("ownerType") as CameraFragment.OwnerType?
                if (ownerType == null) {
                    throw IllegalArgumentException("Argument \"ownerType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ownerType\" is missing and does not have an android:defaultValue")
            }
            // A missing key gives 0L, matching the constructor default; for example, a Bundle
            // written without inspectionId yields 0.
            val inspectionId : Long = if(bundle.containsKey("inspectionId")) {
                bundle.getLong("inspectionId")
            } else 0L
            // The booleans have no fallback, so an absent key fails here instead of quietly
            // becoming false.
            val allowDrawingOver : Boolean = if (bundle.containsKey("allowDrawingOver")) {
                val allowDrawingOver : Boolean = bundle.getBoolean("allowDrawingOver")
                allowDrawingOver
            } else {
                throw IllegalArgumentException("Required argument \"allowDrawingOver\" is missing and does not have an android:defaultValue")
            }
            val allowMultiple : Boolean
            if(bundle.containsKey("allowMultiple")) {
                allowMultiple = bundle.getBoolean("allowMultiple")
            } else {
                throw IllegalArgumentException("Required argument \"allowMultiple\" is missing and does not have an android:defaultValue")
            }
            // The fallback is the four-character string "null", not a null reference, which is the
            // same value as the constructor default.
            val fileName:String? = if(bundle.containsKey("fileName")) { bundle.getString("fileName") } else { "null"}
            val folder : String? =  if(bundle.containsKey("folder")) { bundle.getString("folder") } else {""}
            // Arguments are passed in constructor order, and every value was either read from the
            // Bundle or defaulted above.
            return ReviewImagesFragmentArgs(
                    uuid,
                    ownerType, inspectionId, allowDrawingOver, allowMultiple, fileName, folder)
        }
    }
}
