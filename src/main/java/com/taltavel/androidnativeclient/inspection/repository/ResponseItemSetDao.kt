/*
 * Room access to response_set_item_entity, where each item row belongs to one set uuid within one
 * inspection.
 */
package com.taltavel.androidnativeclient.inspection.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.taltavel.androidnativeclient.inspection.model.ResponseSetItemEntity

@Dao
interface ResponseItemSetDao {

    /**
     * A response stored again replaces its row; returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(responseSetItemEntity: ResponseSetItemEntity): Long

    /**
     * A null setUuid gives an empty list, since set_uuid = NULL never holds in SQL.
     */
    @Query("SELECT * FROM response_set_item_entity WHERE set_uuid = :setUuid AND inspection_id = :inspectionId")
    suspend fun filterResponseItemBySet(setUuid: String?, inspectionId: Long): List<ResponseSetItemEntity>

}
