/*
 * Holds one breadcrumb parsed from JSON and turns it into a BreadcrumbEntity tied to a given
 * action id, flattening the response list to a single string and reading the uuid as a numeric
 * inspection id.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.action.model.BreadcrumbEntity

@JsonClass(generateAdapter = true)
data class Breadcrumb(
    val type: String?,
    val uuid: Any,
    val title: String?,
    val response: List<String>?
){
    /**
     * Response entries are joined with ", ", so ["yes", "no"] becomes "yes, no"; a null list stays
     * null rather than becoming an empty string.
     */
    fun toEntity(actionId: Long) = BreadcrumbEntity(
        type = type,
        title = title,
        response = response?.joinToString(", ") { it },
        inspectionId = tryToGetInspectionId(uuid),
        actionId =  actionId
    )

    // Numeric uuids arrive as Double; anything else maps to -1.
    private fun tryToGetInspectionId(uuid: Any?): Long {
        return try {
            (uuid as Double).toLong()
        }catch (e:Exception) {
            -1L
        }
    }
}
