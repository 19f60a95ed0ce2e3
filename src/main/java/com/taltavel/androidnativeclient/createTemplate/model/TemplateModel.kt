package com.taltavel.androidnativeclient.createTemplate.model

import com.squareup.moshi.JsonClass

/**
 * A whole library template; its form has the same shape as a checklist's form.
 */
@JsonClass(generateAdapter = true)
data class TemplateModel(
    val title: String,
    val description: String?,
    val form: Map<String, Any>?
)

/**
 * The answer of v2/templates/{id}.
 */
@JsonClass(generateAdapter = true)
data class TemplateOuterModel(
    val data: TemplateModel
)

/**
 * A template saved as a checklist of the organization, in the form the checklist endpoint takes.
 */
data class VeryBadLegacyChecklistModel(
    val name: String,
    val description: String?,
    val form: Map<String, Any>?
)
