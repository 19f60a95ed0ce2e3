/*
 * Stores a checklist as a row in the checklists table, keyed by id. The form is kept as a JSON
 * string, and userId defaults to 0.
 */
package com.taltavel.androidnativeclient.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel

/**
 * <h1>Data model for the Checklist table
 */
@Entity(tableName = "checklists")
data class ChecklistEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val description: String?,
    val updatedAt: Long?,
    val retrievedAt: Long?,
    var form: String?,
    var userId: Long = 0L
) {
    /**
     * Builds a list card from only the title and id. The second argument is an empty string and
     * the next three are null.
     */
    fun toCustomCardModel(): CustomCardModel {
        return CustomCardModel(title, "", null, null, null, id = id)
    }
}
