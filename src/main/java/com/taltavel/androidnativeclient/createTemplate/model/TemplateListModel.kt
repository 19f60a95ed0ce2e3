package com.taltavel.androidnativeclient.createTemplate.model

import com.squareup.moshi.JsonClass

/**
 * One library template in the paged list; the row shows its title.
 */
@JsonClass(generateAdapter = true)
data class TemplateListModel(
    val id: Long,
    val title: String
)
