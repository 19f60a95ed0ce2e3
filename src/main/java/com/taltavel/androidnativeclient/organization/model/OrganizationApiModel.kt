/*
 * Organization as received from the API: a title plus lists of users and sites, none of them
 * nullable.
 */
package com.taltavel.androidnativeclient.organization.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizationApiModel(
    val title: String,
    val users: List<PersonApiModel>,
    val sites: List<SiteApiModel>,
)
