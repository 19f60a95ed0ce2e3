/*
 * Maps the sheet's single Long argument to and from a Bundle under "ARGS_ID", the same key
 * newInstance writes.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import android.os.Bundle
import androidx.navigation.NavArgs

data class InspectionTodoDetailsBottomSheetFragmentArgs(
  val ARGSID: Long = 0L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("ARGS_ID", this.ARGSID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InspectionTodoDetailsBottomSheetFragmentArgs {
      bundle.classLoader = InspectionTodoDetailsBottomSheetFragmentArgs::class.java.classLoader
      val __ARGSID : Long
      // A missing key falls back to 0L, the property's default, so fromBundle never fails for lack
      // of the argument.
      if (bundle.containsKey("ARGS_ID")) {
        __ARGSID = bundle.getLong("ARGS_ID")
      } else {
        __ARGSID = 0L
      }
      return InspectionTodoDetailsBottomSheetFragmentArgs(__ARGSID)
    }
  }
}
