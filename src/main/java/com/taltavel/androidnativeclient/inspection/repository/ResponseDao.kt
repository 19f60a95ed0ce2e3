/*
 * Room access to the filled_response_entity table, where rows are scoped by inspection_id and a
 * single response is picked out by question_uuid within it. Reads come as a Flow over the whole
 * table, a one-shot list, or LiveData for one inspection; Room re-emits the Flow and LiveData when
 * the table changes.
 */
package com.taltavel.androidnativeclient.inspection.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ResponseDao {

    /**
     * REPLACE removes a conflicting row and writes the new one, so saving a response again
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(filledResponseEntity: FilledResponseEntity)

    @Query("DELETE FROM filled_response_entity WHERE inspection_id = :inspectionId AND question_uuid = :questionUuid")
    suspend fun deleteResponse(inspectionId: Long, questionUuid: String)

    @Query("SELECT * FROM filled_response_entity")
    fun getAllResponses(): Flow<List<FilledResponseEntity>>

    @Query("SELECT * FROM filled_response_entity WHERE inspection_id = :inspectionId")
    suspend fun getResponseForInspection(inspectionId: Long): List<FilledResponseEntity>

    @Query("SELECT * FROM filled_response_entity WHERE inspection_id = :id")
    fun findResponsesByInspection(id: Long): LiveData<List<FilledResponseEntity>>

    /**
     * Returns null when nothing matches; LIMIT 1 keeps just one row if several share the pair.
     */
    @Query("SELECT * FROM filled_response_entity WHERE question_uuid = :questionUuid AND inspection_id = :inspectionId LIMIT 1")
    suspend fun getResponseForQuestionAndInspection(questionUuid: String, inspectionId: Long): FilledResponseEntity?

    @Query("DELETE FROM filled_response_entity WHERE inspection_id = :inspectionId")
    suspend fun deleteForInspection(inspectionId: Long)
}
