/*
 * Converts the single navigation argument shouldShowAnimation between a Bundle and a typed value.
 * toBundle and fromBundle use the same key string, so the two must be changed together.
 */
package com.taltavel.androidnativeclient.login

import android.os.Bundle

import androidx.navigation.NavArgs

data class LoginSignupDecisionFragmentArgs(
  val shouldShowAnimation: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("shouldShowAnimation", this.shouldShowAnimation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginSignupDecisionFragmentArgs {
      // The bundle's class loader is set to this class's loader before any values are read.
      bundle.classLoader = LoginSignupDecisionFragmentArgs::class.java.classLoader
      val __shouldShowAnimation : Boolean
      // A missing key falls back to false, matching the constructor default. For example, an empty
      // Bundle yields shouldShowAnimation = false.
      if (bundle.containsKey("shouldShowAnimation")) {
        __shouldShowAnimation = bundle.getBoolean("shouldShowAnimation")
      } else {
        __shouldShowAnimation = false
      }
      return LoginSignupDecisionFragmentArgs(__shouldShowAnimation)
    }
  }
}
