/*
 * Carries three required boolean flags to the end-trial screen and converts them to and from a
 * Bundle under keys equal to the property names. toBundle writes all three, and fromBundle reads
 * them back, rejecting any bundle that lacks one of the keys, so a round trip through both yields
 * an equal object.
 */
package com.taltavel.androidnativeclient.freetrial

import android.os.Bundle
import androidx.navigation.NavArgs

data class EndTrialFragmentArgs(
    val isTrialExpired: Boolean,
    val isPaymentPastDue: Boolean,
    val hasSubscriptionEnded: Boolean
) : NavArgs {
    /**
     * Always writes every flag, so a bundle made here passes every containsKey check in
     * fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isTrialExpired", this.isTrialExpired)
        result.putBoolean("isPaymentPastDue", this.isPaymentPastDue)
        result.putBoolean("hasSubscriptionEnded", this.hasSubscriptionEnded)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EndTrialFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel values of this
            // app's classes.
            bundle.classLoader = EndTrialFragmentArgs::class.java.classLoader
            val __isTrialExpired : Boolean
            // containsKey is checked because getBoolean would return false for a missing key;
            // instead a missing key throws, checked in the order isTrialExpired, isPaymentPastDue,
            // hasSubscriptionEnded, so the first absent one is named.
            if (bundle.containsKey("isTrialExpired")) {
                __isTrialExpired = bundle.getBoolean("isTrialExpired")
            } else {
                throw IllegalArgumentException("Required argument \"isTrialExpired\" is missing and does not have an android:defaultValue")
            }
            val __isPaymentPastDue : Boolean
            if (bundle.containsKey("isPaymentPastDue")) {
                __isPaymentPastDue = bundle.getBoolean("isPaymentPastDue")
            } else {
                throw IllegalArgumentException("Required argument \"isPaymentPastDue\" is missing and does not have an android:defaultValue")
            }
            val __hasSubscriptionEnded : Boolean
            if (bundle.containsKey("hasSubscriptionEnded")) {
                __hasSubscriptionEnded = bundle.getBoolean("hasSubscriptionEnded")
            } else {
                throw IllegalArgumentException("Required argument \"hasSubscriptionEnded\" is missing and does not have an android:defaultValue")
            }
            return EndTrialFragmentArgs(__isTrialExpired, __isPaymentPastDue,
                __hasSubscriptionEnded)
        }
    }
}
