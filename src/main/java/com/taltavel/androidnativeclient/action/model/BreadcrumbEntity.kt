/*
 * Room table row for one breadcrumb, with optional type, title and response text, linked to an
 * action and optionally to an inspection.
 */
package com.taltavel.androidnativeclient.action.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "breadcrumb_entity")
class BreadcrumbEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "response") val response: String?,
    @ColumnInfo(name = "action_id", index = true) val actionId: Long,
    @ColumnInfo(name = "inspection_id") val inspectionId: Long?,
)
