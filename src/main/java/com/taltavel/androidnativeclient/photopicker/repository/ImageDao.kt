/*
 * Room data access for the image table: reads and deletes are keyed by owner UUID, file name or
 * id, and inserts replace clashing rows. Table and column names come from Constants.
 */
package com.taltavel.androidnativeclient.photopicker.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ImageDao {

    /**
     * A clashing row is deleted and the new one inserted, so saving an image again overwrites it
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ImageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entity: Array<ImageEntity>)

    @Query("SELECT * FROM ${Constants.TableName.IMAGE_TABLE} WHERE ${Constants.ImageTable.ID} = :fileName")
    suspend fun findById(fileName: Long): ImageEntity

    @Query("SELECT * FROM ${Constants.TableName.IMAGE_TABLE} WHERE ${Constants.ImageTable.OWNER_UUID} =:ownerUuid")
    suspend fun findListByOwnerUuid(ownerUuid: String): List<ImageEntity>

    /**
     * Not suspend: Room re-runs the query and emits a fresh list each time the image table changes
     * while the flow is collected.
     */
    @Query("SELECT * FROM ${Constants.TableName.IMAGE_TABLE} WHERE ${Constants.ImageTable.OWNER_UUID} =:ownerUuid")
    fun findFlowListByOwnerUuid(ownerUuid: String): Flow<List<ImageEntity>>

    @Query("SELECT COUNT(*) FROM ${Constants.TableName.IMAGE_TABLE} WHERE ${Constants.ImageTable.OWNER_UUID} =:ownerUuid")
    suspend fun countByOwnerUuid(ownerUuid: String): Int

    @Query("DELETE FROM ${Constants.TableName.IMAGE_TABLE} WHERE ${Constants.ImageTable.FILE_NAME} =:fileName")
    suspend fun delete(fileName: String)

    @Query("DELETE FROM ${Constants.TableName.IMAGE_TABLE} WHERE ${Constants.ImageTable.OWNER_UUID} =:ownerUuid")
    suspend fun deleteAllForOwner(ownerUuid: String)

    /**
     * Both owner and file name must match; only the drawing id is cleared and the row stays.
     */
    @Query(
        "UPDATE ${Constants.TableName.IMAGE_TABLE} SET ${Constants.ImageTable.DRAWING_ID} = null " +
                "WHERE ${Constants.ImageTable.OWNER_UUID} =:ownerUuid AND ${Constants.ImageTable.FILE_NAME} =:fileName"
    )
    suspend fun updateDrawingIdToNull(ownerUuid: String, fileName: String)

}
