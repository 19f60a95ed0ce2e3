/*
 * Site as received from the API; toEntity adds the owning organization's id to build the Room row,
 * which the API model lacks.
 */
package com.taltavel.androidnativeclient.organization.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteApiModel(
    val id: Long,
    val title: String) {
    fun toEntity(organizationId: Long) = SiteEntity(id, organizationId, title)
}
