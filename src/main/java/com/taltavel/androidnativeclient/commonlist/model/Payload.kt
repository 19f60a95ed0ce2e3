/*
 * Moshi-parsed reference to an inspection, with a required id and an optional item uuid and
 * breadcrumb list.
 */
package com.taltavel.androidnativeclient.commonlist.model

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.todo.Breadcrumb

@JsonClass(generateAdapter = true)
data class Payload(
    val inspection_id: Long,
    val item_uuid: String?,
    val breadcrumb: List<Breadcrumb>?,
    )
