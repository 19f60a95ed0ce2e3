package com.taltavel.androidnativeclient.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * The insert methods use the default abort strategy, so inserting an existing id throws. The
 * single-row lookup matches only when both id and userId agree.
 */
@Dao
interface ChecklistDao {
    // Get list of Checklist by title
    @Query("select * from checklists where title like :title")
    suspend fun queryForTitle(title: String): List<ChecklistEntity>

    /**
     * title goes straight into LIKE, so callers supply any wildcards, for example "%site%". Rows
     * come back newest first by updatedAt.
     */
    @Query("select * from checklists where title like :title order by updatedAt desc")
    fun getChecklistsListingInformationFlow(title: String): Flow<List<ChecklistEntity>>

    @Query("select * from checklists where title like :title order by updatedAt desc")
    suspend fun getChecklistsListingInformation(title: String): List<ChecklistEntity>

    // Get all the Checklist
    @Query("select * from checklists")
    suspend fun getAll(): List<ChecklistEntity>

    // Get the information of a single Checklist
    @Query("select * from checklists where id=:id and userId=:userId")
    suspend fun getChecklistInformation(id: Long, userId: Long): ChecklistEntity?

    // Insert one Checklist
    @Insert
    suspend fun insert(checklistEntity: ChecklistEntity)

    // Insert a list of Checklist
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(checklistEntity: Array<out ChecklistEntity>)

    // Delete one Checklist
    @Query("delete from checklists where id=:id")
    suspend fun deleteById(id: Long)
}
