/*
 * Holds the two required string arguments of the full-screen image screen. It converts them to and
 * from a Bundle under the keys "fileName" and "folder". fromBundle is strict: a missing key or a
 * null value for either argument throws IllegalArgumentException. An empty folder string is
 * therefore how callers choose the images root.
 */
package com.taltavel.androidnativeclient.photopicker

import android.os.Bundle
import androidx.navigation.NavArgs

data class FullScreenImageFragmentArgs(
  val fileName: String,
  val folder: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fileName", this.fileName)
    result.putString("folder", this.folder)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FullScreenImageFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(FullScreenImageFragmentArgs::class.java.classLoader)
      val __fileName : String?
      if (bundle.containsKey("fileName")) {
        __fileName = bundle.getString("fileName")
        if (__fileName == null) {
          throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
      }
      val __folder : String?
      if (bundle.containsKey("folder")) {
        __folder = bundle.getString("folder")
        if (__folder == null) {
          throw IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"folder\" is missing and does not have an android:defaultValue")
      }
      return FullScreenImageFragmentArgs(__fileName, __folder)
    }
  }
}
