/*
 * Wraps a list of template entries under a JSON data key.
 */
package com.taltavel.androidnativeclient.createTemplate.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateListApiOuterModel(
    val data: List<TemplateListModel>
)
