package com.taltavel.androidnativeclient.action.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ActionDao {
    /**
     * With REPLACE, a row that has the same primary key is removed and the new one is inserted;
     * the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(actionEntity: ActionEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(actionEntity: Array<ActionEntity>)

    @Update
    suspend fun update(actionEntity: ActionEntity)

    /**
     * Only matches when the row's ownerId equals userId, so another owner's action with the same
     * id is not returned.
     */
    @Query("SELECT * FROM Action WHERE id=:id AND ownerId=:userId")
    suspend fun findById(id: Long, userId: Long): ActionEntity

    /**
     * This is a substring match with no filter on owner, status or toBeDeleted; an empty title
     * matches every row whose title is non-null.
     */
    @Query(
        """
        SELECT *
        FROM Action 
        WHERE title LIKE '%' || :title || '%'
    """
    )
    fun findStartedActionsFlow(title: String): Flow<List<ActionEntity>>

    @Query("SELECT * FROM Action")
    fun findAllFlow(): Flow<List<ActionEntity>>

    @Query("SELECT * FROM Action WHERE inspectionId=:inspectionId AND ownerId=:userId")
    suspend fun findByInspectionId(inspectionId: Long, userId: Long): List<ActionEntity>

    @Query("SELECT * FROM Action WHERE ownerId=:userId")
    suspend fun findAll(userId: Long): List<ActionEntity>

    /**
     * This soft delete keeps the row until deleteById or deleteForInspection runs; findByTodo and
     * findByTodoFilteredByTitle skip flagged rows.
     */
    @Query("UPDATE Action SET toBeDeleted=1 WHERE id=:id")
    suspend fun markToBeDeleted(id: Long)

    @Query("DELETE FROM Action WHERE id=:id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM Action WHERE todoId=:todoId AND toBeDeleted!=1")
    suspend fun findByTodo(todoId: Long): ActionEntity?

    @Query("SELECT * FROM Action WHERE todoId=:todoId AND toBeDeleted!=1 AND title like '%' || :title || '%'")
    suspend fun findByTodoFilteredByTitle(todoId: Long, title: String): ActionEntity?

    @Query("DELETE FROM Action WHERE inspectionId=:inspectionId")
    suspend fun deleteForInspection(inspectionId: Long)
}
