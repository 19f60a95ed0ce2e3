package com.taltavel.androidnativeclient.todo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "todos",
    indices = [Index(value = ["user_id"])] )
data class TodoEntity(
    @PrimaryKey
    var id: Long = 0L,

    @ColumnInfo(name = "user_id")
    var userId: Long = 0L,

    @ColumnInfo(name = "deadline")
    var deadline: Long?,

    @ColumnInfo(name = "type")
    var type: Int,

    @ColumnInfo(name = "assignees")
    var assignees: String,

    @ColumnInfo(name = "site")
    var site: Long?,
) {
    /**
     * Type 0 marks an action, and any other value counts as not an action.
     */
    val isAction: Boolean
        get() = type == 0
}
