/*
 * Room data access for breadcrumb rows: fetches every row tied to one action id, and inserts rows,
 * replacing any row with the same primary key.
 */
package com.taltavel.androidnativeclient.action.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BreadcrumbDao {
    @Query("SELECT * FROM breadcrumb_entity WHERE action_id = :actionId")
    suspend fun getForAction(actionId: Long): List<BreadcrumbEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(breadcrumbEntity: BreadcrumbEntity)
}
