/*
 * Flat storage form of a Condition that holds its values as one comma-joined string; toCondition
 * splits that string back, turning "a,b" into ["a","b"].
 */
package com.taltavel.androidnativeclient.inspection.model

data class ConditionEntity(
    val uuid: String,
    val itemUuid: String,
    val operator: String,
    val value: String,
    val inspectionId: Long,
    val conditionalSectionUuid: String,
    var userId: Long = 0
) {
    fun toCondition(): Condition {
        return Condition(
            uuid,
            itemUuid,
            operator,
            value.split(","),
            conditionalSectionUuid
        )
    }

}
