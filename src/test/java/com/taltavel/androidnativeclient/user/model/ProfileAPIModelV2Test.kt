/*
 * Parses profile JSON and checks that the past-due and trial-finished answers follow the
 * organization's subscription status and trial status, and that a null organization makes those
 * checks answer false.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The subscription checks read the v2/profile answer through its generated Moshi adapter. */
class ProfileAPIModelV2Test {
    private val moshi = Moshi.Builder().build()
    private val profiles = moshi.adapter(ProfileAPIModelV2::class.java)

    @Test
    fun pastDueAndTrialStatusComeFromTheOrganization() {
        val profile = profiles.fromJson(
            """{"organization":{"subscription":{"status":"past_due","plan":"x"},"trialStatus":"just-finished"}}"""
        )!!
        // A "past_due" status turns on only the past-due check; the incomplete and invoice checks
        // stay false.
        assertTrue(profile.isSubscriptionPastDue())
        assertTrue(profile.hasTrialFinished())
        assertFalse(profile.isSubscriptionIncomplete())
        assertFalse(profile.isPayingByInvoice())
    }

    @Test
    fun aMissingOrganizationPassesNoCheck() {
        // Each check must return false here rather than fail when there is no organization.
        val profile = profiles.fromJson("""{"organization":null}""")!!
        assertFalse(profile.isSubscriptionPastDue())
        assertFalse(profile.hasTrialFinished())
    }
}
