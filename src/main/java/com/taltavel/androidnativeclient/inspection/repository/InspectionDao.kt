package com.taltavel.androidnativeclient.inspection.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface InspectionDao {

    /**
     * Newest first; returns only open, unflagged rows whose stored title matches exactly.
     */
    @Query("SELECT * FROM InspectionEntity WHERE isDone = 0 AND title = :title AND isToBeDeleted = 0 ORDER BY createdAt DESC")
    suspend fun getStartedInspections(title: String): List<InspectionEntity>

    /**
     * Same query as getStartedInspections, but Room emits a fresh list on every table change
     * instead of returning once.
     */
    @Query("SELECT * FROM InspectionEntity WHERE isDone = 0 AND title = :title AND isToBeDeleted = 0 ORDER BY createdAt DESC")
    fun getStartedInspectionsFlow(title: String): Flow<List<InspectionEntity>>

    @Query("SELECT * FROM InspectionEntity WHERE isDone = 1 AND isToBeDeleted = 0 ORDER BY createdAt DESC")
    fun getDoneInspections(): Flow<List<InspectionEntity>>

    /**
     * Returns null when the row belongs to another creator, as well as when it is missing or
     * flagged.
     */
    @Query("SELECT * FROM InspectionEntity WHERE id = :id AND creatorId = :userId AND isToBeDeleted = 0")
    suspend fun findById(id: Long, userId: Long): InspectionEntity?

    @Query("SELECT * FROM InspectionEntity WHERE todoId= :todoId AND isToBeDeleted = 0")
    suspend fun findByTodoId(todoId: Long): InspectionEntity?

    @Query("SELECT * FROM InspectionEntity WHERE todoId= :todoId AND title = :title AND isDone = 0 AND isToBeDeleted = 0")
    suspend fun findNotStartedByTodoIdAndTitle(
        todoId: Long,
        title: String
    ): InspectionEntity?

    @Query("SELECT * FROM InspectionEntity WHERE todoId= :todoId AND savedAt = 0 AND isDone = 0 AND isToBeDeleted = 0")
    suspend fun findNotStartedByTodoId(
        todoId: Long
    ): InspectionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(inspectionEntity: InspectionEntity): Long

    @Update
    suspend fun update(inspectionEntity: InspectionEntity)

    /**
     * Removes the row outright whatever its isToBeDeleted flag, unlike markToBeDeleted, which only
     * hides it.
     */
    @Query("DELETE FROM InspectionEntity WHERE id = :inspectionId")
    suspend fun delete(inspectionId: Long)

    /**
     * updateToNotDone reverses this and also clears conductedAt.
     */
    @Query("UPDATE InspectionEntity SET isDone = 1, conductedAt = :conductedAt WHERE id = :id")
    suspend fun updateToDone(id: Long, conductedAt: Long)

    @Query("UPDATE InspectionEntity SET savedAt = :time WHERE id = :id")
    suspend fun updateSavedTime(id: Long, time: Long)

    @Query("UPDATE InspectionEntity SET startedAt = :time WHERE id = :id")
    suspend fun updateStartedTime(id: Long, time: Long)

    @Query("UPDATE InspectionEntity SET site = :site WHERE id = :id")
    suspend fun updateSite(id: Long, site: Long)

    /**
     * Accepts null, which sets site to NULL; the non-null overload above runs the same statement.
     */
    @Query("UPDATE InspectionEntity SET site = :site WHERE id = :id")
    suspend fun updateSite(id: Long, site: Long?)

    @Query("UPDATE InspectionEntity SET isDone = 0, conductedAt = null WHERE id = :id")
    suspend fun updateToNotDone(id: Long)

    /**
     * Picks the highest id whatever the isDone or isToBeDeleted values, so a flagged or finished
     * row can be returned.
     */
    @Query("SELECT * FROM InspectionEntity ORDER BY id DESC LIMIT 1")
    suspend fun getLatest(): InspectionEntity?

    @Query("UPDATE InspectionEntity SET progress = :progress WHERE id = :id")
    suspend fun updateProgress(id: Long, progress: Float)

    @Query("UPDATE InspectionEntity SET isToBeDeleted = 1 WHERE id = :id")
    suspend fun markToBeDeleted(id: Long)

    @Transaction
    suspend fun insertIfNotExists(inspectionEntity: InspectionEntity): Long {
        // If the todoId is 0, it was created locally
        val existingInspection = findNotStartedByTodoIdAndTitle(
            inspectionEntity.todoId ?: 0L,
            inspectionEntity.checklistTitle ?: ""
        )

        return if (inspectionEntity.todoId == 0L ||
            null == existingInspection
        ) {
            insert(inspectionEntity)
        } else {
            existingInspection.id
        }
    }
}
