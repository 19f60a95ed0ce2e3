/*
 * Carries the draft details sheet's single id through a Bundle under the key "ARGS_ID", which is
 * the same key newInstance in DraftDetailsBottomSheetFragment writes, so either side can read the
 * other's bundle.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import android.os.Bundle

import androidx.navigation.NavArgs

data class DraftDetailsBottomSheetFragmentArgs(
  val ARGSID: Long = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("ARGS_ID", this.ARGSID)
    return result
  }

  companion object {@JvmStatic
  /**
   * A bundle without "ARGS_ID" gives 0, matching the constructor default.
   */
  fun fromBundle(bundle: Bundle): DraftDetailsBottomSheetFragmentArgs {
    bundle.setClassLoader(DraftDetailsBottomSheetFragmentArgs::class.java.classLoader)
    val __ARGSID : Long
    if (bundle.containsKey("ARGS_ID")) {
      __ARGSID = bundle.getLong("ARGS_ID")
    } else {
      __ARGSID = 0
    }
    return DraftDetailsBottomSheetFragmentArgs(__ARGSID)
  }
  }
}
