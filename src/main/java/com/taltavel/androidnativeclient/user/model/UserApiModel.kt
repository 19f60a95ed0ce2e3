/*
 * UserApiModel holds a user record as parsed from JSON, and toEntity flattens it into a
 * UserEntity. During that step it turns the integer on_duty flag into a boolean and joins the
 * permission list and the site IDs into comma-separated strings. It also copies nested
 * subscription and analytics values, each of which becomes null whenever its parent object is
 * null.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.inspection.ArrayToMap

@JsonClass(generateAdapter = true)
data class UserApiModel(
    val id: Long,
    val name: String,
    val email: String,
    val locale: String,
    @Json(name = "on_duty")val onDuty: Int,
    @Json(name = "phone_number")val phoneNumber: String?,
    @Json(name = "organization_id")val organizationId: Long,
    val permissions: List<String>,
    @ArrayToMap val sites: Map<Long, String>?,
    val subscription: Subscription?,
    val analytics: Analytics?
) {
    /**
     * The password hash is not a field of this model, so the caller must pass it in. Only onDuty
     * == 1 counts as on duty, so 0 or 2 both map to false. Permissions ["read","write"] become
     * "read,write", and an empty list becomes "". Sites {3:"A",7:"B"} keep only their keys, giving
     * "3,7" in the map's iteration order, and the site names are dropped.
     * hasPickedVerticalScrolling is always null here.
     */
    fun toEntity(
        hashedPassword: String
    ): UserEntity {
        return UserEntity(
            id = id,
            name = name,
            email = email,
            locale = locale,
            onDuty = onDuty == 1,
            hashedPassword = hashedPassword,
            permissions = permissions.joinToString(",") { it },
            sites = sites?.keys?.joinToString(",") { it.toString() },
            isFreePlan = subscription?.isFreePlan,
            inspectionLimit = subscription?.inspections?.limit,
            inspectionCount = subscription?.inspections?.count,
            resetDateInMilis = subscription?.inspections?.resetDateInMilis,
            subscriptionName = subscription?.name,
            subscriptionInterval = subscription?.plan?.interval,
            subscriptionStatus = subscription?.status,
            analyticsId = analytics?.id,
            ammountOfIssuesCreated = analytics?.ammountOfIssuesCreated,
            ammountOfCompletedInspections = analytics?.ammountOfCompletedInspections,
            phone = phoneNumber,
            hasPickedVerticalScrolling = null,
            organizationId = organizationId
        )
    }
}
