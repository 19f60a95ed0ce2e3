/*
 * API user record. toEntity copies id and name into a PersonEntity along with the given
 * organization id.
 */
package com.taltavel.androidnativeclient.organization.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonApiModel(
    val id: Long,
    val name: String,
) {
    fun toEntity(organizationId: Long) = PersonEntity(id, organizationId, name)
}
