/*
 * Holds a checklist as decoded from the API by Moshi, with the updated_at and retrieved_at keys
 * mapped to camelCase properties, and converts it into the Room ChecklistEntity.
 */
package com.taltavel.androidnativeclient.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class ChecklistApiModel(
    val id: Long,
    val title: String,
    val description: String?,
    @Json(name = "updated_at") val updatedAt: Long,
    @Json(name = "retrieved_at") val retrievedAt: Long?,
    val form: Map<String, Any>?
) {
    /**
     * A null or empty form map is stored as null rather than as "{}"; any other map is serialized
     * to a JSON string through org.json. userId is not passed, so the entity takes its default of
     * 0.
     */
    fun toEntityModel(): ChecklistEntity = ChecklistEntity(
        id = id,
        title = title,
        description = description,
        updatedAt = updatedAt,
        retrievedAt = retrievedAt,
        form = if (form.isNullOrEmpty()) null else JSONObject(form).toString()
    )
}
