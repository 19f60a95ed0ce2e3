/*
 * Carries the pause sheet's inspection id in a Bundle under "ARGS_ID", the key that newInstance
 * writes. Either side can therefore read what the other stores.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import android.os.Bundle

import androidx.navigation.NavArgs

data class InspectionPauseConfirmationBottomSheetFragmentArgs(
  val ARGSID: Long = 0L
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("ARGS_ID", this.ARGSID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InspectionPauseConfirmationBottomSheetFragmentArgs {
      // Sets the class loader before any value is read from the Bundle.
      bundle.classLoader =
          InspectionPauseConfirmationBottomSheetFragmentArgs::class.java.classLoader
      val __id : Long
      // A missing key gives 0L, the same as the constructor default.
      if (bundle.containsKey("ARGS_ID")) {
        __id = bundle.getLong("ARGS_ID")
      } else {
        __id = 0L
      }
      return InspectionPauseConfirmationBottomSheetFragmentArgs(__id)
    }
  }
}
