/*
 * Holds one question's filled answer within an inspection, with an optional payload.
 */
package com.taltavel.androidnativeclient.inspection.model

data class FilledResponseEntity(
    val questionUuid: String,
    val inspectionId: Long,
    var payload: String? = null,
    val type: String?
)
