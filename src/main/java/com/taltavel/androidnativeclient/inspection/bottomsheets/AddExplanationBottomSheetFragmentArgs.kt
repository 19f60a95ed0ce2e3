/*
 * Holds the sheet's two optional navigation arguments and converts them to and from a Bundle under
 * the keys "itemUuid" and "notes". navArgs() builds an instance through fromBundle.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddExplanationBottomSheetFragmentArgs(
  val itemUuid: String? = null,
  val notes: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("itemUuid", this.itemUuid)
    result.putString("notes", this.notes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddExplanationBottomSheetFragmentArgs {
      bundle.classLoader = AddExplanationBottomSheetFragmentArgs::class.java.classLoader
      val __itemUuid : String?
      if (bundle.containsKey("itemUuid")) {
        __itemUuid = bundle.getString("itemUuid")
      } else {
        __itemUuid = null
      }
      val __notes : String?
      if (bundle.containsKey("notes")) {
        __notes = bundle.getString("notes")
      } else {
        __notes = null
      }
      return AddExplanationBottomSheetFragmentArgs(__itemUuid, __notes)
    }
  }
}
