/*
 * Holds the arguments for the image-review screen and converts them to and from an Android Bundle.
 * toBundle writes each property under a key equal to its name, and fromBundle reads those same
 * keys back, so the key strings in both methods must stay identical. uuid and fileName are
 * required; inspectionId, allowDrawingOver and folder fall back to 0L, true and "" when their key
 * is absent.
 */
package com.taltavel.androidnativeclient.photopicker

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewImageFragmentArgs(
    val uuid: String,
    val inspectionId: Long = 0L,
    val fileName: String,
    val allowDrawingOver: Boolean = true,
    val folder: String? = ""
) : NavArgs {
    /**
     * All five keys are always written, a null folder included, so a round trip through fromBundle
     * gives back null rather than the "" default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putLong("inspectionId", this.inspectionId)
        result.putString("fileName", this.fileName)
        result.putBoolean("allowDrawingOver", this.allowDrawingOver)
        result.putString("folder", this.folder)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewImageFragmentArgs {
            bundle.classLoader = ReviewImageFragmentArgs::class.java.classLoader
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                // A key that is present but holds null is rejected just like a missing key, so
                // either case throws IllegalArgumentException.
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val __inspectionId : Long
            // A missing key falls back to 0L, the same default as the constructor parameter, so
            // keep the two in step.
            if (bundle.containsKey("inspectionId")) {
                __inspectionId = bundle.getLong("inspectionId")
            } else {
                __inspectionId = 0L
            }
            val __fileName : String?
            if (bundle.containsKey("fileName")) {
                __fileName = bundle.getString("fileName")
                if (__fileName == null) {
                    throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
            }
            val __allowDrawingOver : Boolean
            if (bundle.containsKey("allowDrawingOver")) {
                __allowDrawingOver = bundle.getBoolean("allowDrawingOver")
            } else {
                __allowDrawingOver = true
            }
            // Unlike uuid and fileName, folder may be null: a present key holding null stays null,
            // and only an absent key yields "".
            val __folder : String?
            if (bundle.containsKey("folder")) {
                __folder = bundle.getString("folder")
            } else {
                __folder = ""
            }
            return ReviewImageFragmentArgs(__uuid, __inspectionId, __fileName, __allowDrawingOver, __folder)
        }
    }
}
