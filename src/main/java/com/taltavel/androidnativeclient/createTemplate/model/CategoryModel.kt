/*
 * One category: numeric id, display title and the slug used for filtering.
 */
package com.taltavel.androidnativeclient.createTemplate.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryModel(
    val id: Long,
    val title: String,
    val slug: String
)
