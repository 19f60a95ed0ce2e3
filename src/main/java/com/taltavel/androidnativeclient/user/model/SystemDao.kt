/*
 * Room access to the system table, where reads target only the row with id 1, either once or as an
 * observed Flow.
 */
package com.taltavel.androidnativeclient.user.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SystemDao {
    @Query("SELECT * FROM system WHERE id = 1")
    fun getFlow(): Flow<SystemEntity?>

    @Query("SELECT * FROM system WHERE id = 1")
    suspend fun get(): SystemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(systemEntity: SystemEntity)

    /**
     * This has no WHERE clause, so it changes every row, not only id 1.
     */
    @Query("UPDATE system SET last_updated_todos=:timeInMilisDividedBy1000")
    suspend fun updateTimeTodos(timeInMilisDividedBy1000: Long)

    @Query("UPDATE system SET last_updated_checklists=:timeInMilisDividedBy1000")
    suspend fun updateTimeChecklists(timeInMilisDividedBy1000: Long)

    /**
     * Clears the table, so get returns null until insert runs again.
     */
    @Query("DELETE FROM system")
    suspend fun deleteAll()
}
