/*
 * Wraps the category list found under a response's data key.
 */
package com.taltavel.androidnativeclient.createTemplate.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryApiModel(
    val data: List<CategoryModel>
)
