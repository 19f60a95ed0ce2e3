/*
 * Room row for the person table, keyed by id, where organization_id groups people for the DAO's
 * scoped queries.
 */
package com.taltavel.androidnativeclient.organization.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "person")
data class PersonEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "organization_id") val organizationId: Long,
    val name: String
)
