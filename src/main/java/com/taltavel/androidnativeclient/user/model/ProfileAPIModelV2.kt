/*
 * Wraps the organization from a profile response and answers billing-status questions from it,
 * with any null along the path counting as false.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAPIModelV2(
    val organization: Organization?
) {
    fun isPayingByInvoice():Boolean{
        return organization?.paysByInvoice?:false
    }
    fun isSubscriptionPastDue():Boolean{
        // Compares the subscription status with PAST_DUE; a null organization, subscription or
        // status gives false.
        return organization?.subscription?.status?.let{it ==PAST_DUE} ?: false
    }
    fun isSubscriptionIncomplete():Boolean{
        return organization?.subscription?.status?.let{ it ==INCOMPLETE} ?: false
    }
    fun hasTrialFinished():Boolean{
        // A null trialStatus falls back to an empty string, which never equals JUST_FINISHED.
        val trialStatusLocal = organization?.trialStatus ?:""
        val isTrialFinished = trialStatusLocal == JUST_FINISHED
        return isTrialFinished
    }
}

const val INCOMPLETE = "incomplete"
const val PAST_DUE = "past_due"
const val JUST_FINISHED = "just-finished"
