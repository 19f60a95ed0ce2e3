/*
 * Room row for the system table holding a user id and two nullable timestamps, with id defaulting
 * to 1, the row the DAO reads.
 */
package com.taltavel.androidnativeclient.user.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "system")
class SystemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 1,
    @ColumnInfo(name = "user_id") val userId: Long,
    @ColumnInfo(name = "last_updated_todos") val lastUpdatedTodos: Long? = null,
    @ColumnInfo(name = "last_updated_checklists") val lastUpdatedChecklists: Long? = null,
)
