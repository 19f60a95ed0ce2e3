package com.taltavel.androidnativeclient.inspection.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.taltavel.androidnativeclient.inspection.model.ResponseSetEntity

@Dao
interface ResponseSetDao {

    /**
     * A set stored again (a to-do's inspection re-fetched) replaces its row; the returned row id
     * is ignored by the repository.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(responseSetEntity: ResponseSetEntity): Long

    /**
     * Empty list when the inspection has no sets.
     */
    @Query("SELECT * FROM response_set_entity WHERE inspection_id = :inspectionId")
    suspend fun filterResponseSetByInspection(inspectionId: Long): List<ResponseSetEntity>

}
