/*
 * Storage contract for picked images that lets callers save, count, read once or observe, and
 * delete images by owner UUID or file name without depending on Room.
 */
package com.taltavel.androidnativeclient.photopicker.repository

import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import kotlinx.coroutines.flow.Flow

interface ImageRepository {

    suspend fun saveLocally(entity: ImageEntity)
    suspend fun findById(id: Long): ImageEntity
    suspend fun countByOwnerUuid(uuid: String): Int
    suspend fun findListByOwnerUuid(uuid: String): List<ImageEntity>
    fun findFlowListByOwnerUuid(uuid: String): Flow<List<ImageEntity>>
    suspend fun deleteAllForOwner(ownerUuid: String)
    suspend fun deleteForFileName(fileName: String)
    suspend fun setDrawingIdToNull(ownerUuid: String, fileName: String)

}
