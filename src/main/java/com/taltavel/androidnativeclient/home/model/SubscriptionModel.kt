/*
 * Holds plan usage counters and checks whether a free plan has used its quota.
 */
package com.taltavel.androidnativeclient.home.model

data class SubscriptionModel(
    val isFreePlan: Boolean,
    val limit: Long,
    val count: Long,
    val resetDateInMilis: Long,
    val hasTrialExpired: Boolean
){
    fun hasReachedLimit() : Boolean{
        // Non-free plans always give false; a free plan with limit 5 and count 5 gives true.
        return isFreePlan && count >= limit
    }
}
