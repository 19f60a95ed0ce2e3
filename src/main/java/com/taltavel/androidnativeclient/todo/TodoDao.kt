package com.taltavel.androidnativeclient.todo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TodoDao {
    /**
     * In ascending order, SQLite sorts NULL deadlines before all others.
     */
    @Query("SELECT * FROM todos ORDER BY deadline")
    suspend fun getTodoListingInformation(): List<TodoEntity>

    @Query("SELECT * FROM todos ORDER BY deadline")
    fun getTodoListingInformationFlow(): Flow<List<TodoEntity>>

    @Query("SELECT * FROM todos WHERE id = :id")
    suspend fun getTodoById(id: Long): TodoEntity

    /**
     * An id that already exists replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg todoEntity: TodoEntity)

    @Query("DELETE FROM todos WHERE id = :id")
    suspend fun deleteById(id: Long)
}
