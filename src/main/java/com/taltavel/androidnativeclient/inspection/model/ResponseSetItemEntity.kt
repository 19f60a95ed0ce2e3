/*
 * Stores one Response with its position, parent set uuid and inspection id; toResponse drops those
 * three.
 */
package com.taltavel.androidnativeclient.inspection.model

data class ResponseSetItemEntity(
        val uuid: String,
        val score: Int?,
        val title: String,
        val color: String,
        val negative: Boolean,
        val position: Int,
        val setUuid: String,
        val inspectionId: Long
) {
    fun toResponse() = Response(uuid, score, title, color, negative)
}
