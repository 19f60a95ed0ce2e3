/*
 * Holds one inspection condition mapped from JSON, with conditionalSectionUuid kept out of JSON,
 * and turns it into a ConditionEntity for an inspection.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.inspection.SingleToArray

@JsonClass(generateAdapter = true)
data class Condition(
    val uuid: String,
    var item: String,
    val operator: String,
    @SingleToArray val value: List<String>?,
    @Transient var conditionalSectionUuid: String? = null
) {
    /**
     * Values ["a","b"] become "a,b"; a null list or a null section uuid becomes an empty string.
     */
    fun toEntity(inspectionId: Long): ConditionEntity {
        return ConditionEntity(
            uuid,
            item,
            operator,
            value?.joinToString(",") ?: "",
            inspectionId,
            conditionalSectionUuid ?: ""
        )
    }
}
