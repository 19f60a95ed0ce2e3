/*
 * A JSON-mapped group of Response items that can be flattened into a ResponseSetEntity tied to one
 * inspection.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSet(val uuid: String,
                       val title: String?,
                       val type: String?,
                       var responses: List<Response>?) {

    fun isDropdown(): Boolean = type == "dropdown"

    /**
     * The entity holds no responses, so converting back gives a null list.
     */
    fun toResponseSetEntity(inspectionId: Long) = ResponseSetEntity(
            uuid, title, type, inspectionId
    )
}
