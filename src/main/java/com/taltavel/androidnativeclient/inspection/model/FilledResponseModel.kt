/*
 * Holds one answered question from an inspection, and builds it from a stored response entity plus
 * images the caller supplies.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.taltavel.androidnativeclient.photopicker.model.ImageModel

data class FilledResponseModel(
    val questionUuid: String,
    val inspectionId: Long,
    var payload: String? = null,
    val type: String,
    val images: List<ImageModel> = emptyList()
)

/**
 * Uses type!!, so an entity whose type is null throws NullPointerException.
 */
fun FilledResponseEntity.toModel(images: List<ImageModel>) : FilledResponseModel =
    FilledResponseModel(questionUuid = questionUuid, inspectionId = inspectionId, payload = payload, type = type!!, images = images)
