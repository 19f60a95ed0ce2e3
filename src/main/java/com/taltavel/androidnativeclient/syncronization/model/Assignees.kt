/*
 * Assignment targets used by ActionApiInFormModel; every property has a default, so Assignees()
 * has no users, null groups, roles and sites, and administrators set to false.
 */
package com.taltavel.androidnativeclient.syncronization.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Assignees(
    val users: List<String> = emptyList(),
    val groups: String? = null,
    val roles: String? = null,
    val sites: String? = null,
    val administrators: Boolean = false,
)
