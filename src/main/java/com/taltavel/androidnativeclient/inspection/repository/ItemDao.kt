/*
 * Room DAO for the item table. Every item row is addressed by its string id together with its
 * inspectionId, so each update and lookup filters on both. Notes live in a JSON array column and
 * are appended inside SQLite. Neither insert sets a conflict strategy, so Room's default abort
 * applies to duplicate keys.
 */
package com.taltavel.androidnativeclient.inspection.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.taltavel.androidnativeclient.inspection.model.ItemEntity

@Dao
interface ItemDao {
    @Insert
    suspend fun insert(itemEntity: ItemEntity)

    @Delete
    suspend fun delete(itemEntity: ItemEntity)

    @Query("UPDATE item SET repeatCount = :repeatCount WHERE id = :itemId AND inspectionId = :inspectionId")
    suspend fun updateRepeatCount(itemId: String, inspectionId: Long, repeatCount: Int)

    @Query("UPDATE item SET isResponded = :responded WHERE id = :uuid AND inspectionId = :inspectionId")
    suspend fun updateResponded(uuid: String, inspectionId: Long, responded: Boolean)

    /**
     * '$[#]' points one past the end of the array, so the note is added as the last string element
     * of notes.
     */
    @Query("""
       UPDATE item SET notes = json_insert(notes, '$[#]', :note) WHERE id = :itemId AND inspectionId = :inspectionId
  
    """)
    suspend fun addNote(itemId: String, inspectionId: Long, note: String)

    /**
     * This returns only direct children. Deeper levels need another call for each child.
     */
    @Query("SELECT * FROM item WHERE parentId = :parentUuid AND inspectionId = :inspectionId ")
    suspend fun findChildren(parentUuid: String, inspectionId: Long): List<ItemEntity>

    @Query("SELECT * FROM item WHERE id = :uuid AND inspectionId = :inspectionId")
    suspend fun findById(uuid: String, inspectionId: Long): ItemEntity?


    @Query("SELECT * FROM item WHERE id = :uuid AND inspectionId = :inspectionId")
    suspend fun findItemsForSection(uuid: String, inspectionId: Long): ItemEntity?

    @Query("SELECT * FROM item WHERE (parentId IS NULL) AND inspectionId = :inspectionId")
    suspend fun filterItemByInspection(inspectionId: Long): List<ItemEntity>

    /**
     * Room inserts the whole array in one transaction, so a single duplicate aborts the entire
     * batch.
     */
    @Insert
    suspend fun insertAll(itemEntity: Array<ItemEntity>)


}
