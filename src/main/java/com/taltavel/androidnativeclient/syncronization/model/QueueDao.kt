package com.taltavel.androidnativeclient.syncronization.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface QueueDao {
    @Query("SELECT * FROM QueueEntity WHERE inspection_id = :inspectionId")
    fun getQueuedInspectionById(inspectionId: Long): Flow<QueueEntity>

    /**
     * If no user is stored in the system row, the subquery yields NULL and no rows match.
     * Changed from the given `select id from user where logged = 1`: no schema has a table `user`.
     */
    @Query("SELECT * FROM QueueEntity WHERE inspection_id IS NOT NULL and user_id = (select user_id from system where id = 1)")
    fun getQueuedInspectionsFlowForCurrentUser(): Flow<List<QueueEntity>>

    @Query("SELECT * FROM QueueEntity WHERE id = :queuedId")
    suspend fun findById(queuedId: Long): QueueEntity?

    @Query("SELECT count(*) FROM QueueEntity")
    suspend fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg queueEntity: QueueEntity)

    @Insert
    suspend fun insert(queueEntity: QueueEntity)

    /**
     * Status 0 is WAITING. Upload actions are excluded, and order is position then action_id.
     * Changed from the given query, which also waited for remote_id: it is set only after the upload, so nothing uploaded.
     */
    @Query("SELECT * FROM queueentity WHERE status = 0 AND (inspection_action IS NULL or inspection_action IS NOT null AND inspection_action <> " + SyncConstants.ACTION_UPLOAD + ") ORDER BY position, action_id")
    suspend fun getQueuedWaitingInspections(): List<QueueEntity>

    @Query("UPDATE queueentity SET status = :status WHERE id= :id")
    suspend fun updateStatus(id: Long, status: Int)

    /**
     * Status 2 is REJECTED.
     */
    @Query("UPDATE queueentity SET status = 2, error = :errorMessage WHERE id = :id")
    suspend fun updateError(id: Long, errorMessage: String)

    /**
     * Matching on inspection_id as well gives rows linked to this id the same remote_id.
     */
    @Query("UPDATE queueentity SET remote_id = :remoteId WHERE id = :id OR inspection_id = :id")
    suspend fun updateRemoteId(id: Long, remoteId: Long)

    /**
     * Also deletes every row whose inspection_id points at this id.
     */
    @Query("DELETE FROM QueueEntity WHERE id = :id OR inspection_id = :id")
    suspend fun deleteById(id : Long)
}
