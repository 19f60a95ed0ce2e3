package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Optional properties get specified using `null` as default value.
@JsonClass(generateAdapter = true)
data class TodoApiModel(
    val id: Long,
    val type: Int,
    @Json(name = "available_at") val availableAt: Long? = null,
    @Json(name = "due_at") val dueAt: Long? = null,
    @Json(name = "updated_at") val updatedAt: Long? = null,
    @Json(name = "payload_updated_at") val payloadUpdatedAt: Long? = null,
    val site: Long? = null, // Site id
    val users: List<String>? = null, // Username
    val inspection: InspectionFromTodoApiModel? = null,
    val issue: ActionFromTodoApiModel? = null
) {
    fun isAction(): Boolean {
        // Type 0 marks an action.
        return type == 0
    }

    /**
     * Users are joined with a comma and space, so ["a","b"] becomes "a, b" and a null list becomes
     * "".
     */
    fun toEntity(): TodoEntity {
        return TodoEntity(
            id = id,
            deadline = dueAt,
            type = type,
            assignees = users?.joinToString(", ") { userName -> userName } ?: "",
            site = site,
        )
    }
}
