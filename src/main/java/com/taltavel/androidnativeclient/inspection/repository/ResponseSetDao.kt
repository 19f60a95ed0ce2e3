package com.taltavel.androidnativeclient.inspection.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.taltavel.androidnativeclient.inspection.model.ResponseSetEntity

@Dao
interface ResponseSetDao {

    /**
     * Duplicate keys throw under the default strategy; the returned row id is ignored by the
     * repository.
     */
    @Insert
    suspend fun insert(responseSetEntity: ResponseSetEntity): Long

    /**
     * Empty list when the inspection has no sets.
     */
    @Query("SELECT * FROM response_set_entity WHERE inspection_id = :inspectionId")
    suspend fun filterResponseSetByInspection(inspectionId: Long): List<ResponseSetEntity>

}
