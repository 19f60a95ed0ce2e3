/*
 * Holds the message dialog's two arguments and converts them to and from a Bundle under the keys
 * messageText and showOutbox. Reading toBundle output back with fromBundle yields an equal object.
 */
package com.taltavel.androidnativeclient.home.adapteritems

import android.os.Bundle
import androidx.navigation.NavArgs

data class MessageDialogArgs(
  val messageText: String = "",
  val showOutbox: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("messageText", this.messageText)
    result.putBoolean("showOutbox", this.showOutbox)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessageDialogArgs {
      bundle.setClassLoader(MessageDialogArgs::class.java.classLoader)
      val __messageText : String?
      if (bundle.containsKey("messageText")) {
        __messageText = bundle.getString("messageText")
        if (__messageText == null) {
          throw IllegalArgumentException("Argument \"messageText\" is marked as non-null but was passed a null value.")
        }
      } else {
        __messageText = ""
      }
      val __showOutbox : Boolean
      if (bundle.containsKey("showOutbox")) {
        __showOutbox = bundle.getBoolean("showOutbox")
      } else {
        __showOutbox = false
      }
      return MessageDialogArgs(__messageText, __showOutbox)
    }
  }
}
