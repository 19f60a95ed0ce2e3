/*
 * Implements the image repository on top of the Room DAO and passes most calls straight through;
 * saving stamps the logged-in user id first, and the observed list drops repeats.
 */
package com.taltavel.androidnativeclient.photopicker.repository

import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.user.usecase.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ImageRepositoryImpl @Inject constructor(
    private val imageDao: ImageDao,
    private val userManager: UserManager
) : ImageRepository {

    override suspend fun saveLocally(entity: ImageEntity) {
        // Mutates the caller's entity, replacing any userId it already carried with the current
        // user's id.
        entity.userId = userManager.getLoggedUser().toLong()
        imageDao.insert(entity)
    }

    override suspend fun findById(id: Long): ImageEntity {
        return imageDao.findById(id)
    }

    override suspend fun countByOwnerUuid(uuid: String): Int {
        return imageDao.countByOwnerUuid(uuid)
    }

    override suspend fun findListByOwnerUuid(uuid: String): List<ImageEntity> {
        return imageDao.findListByOwnerUuid(uuid)
    }

    override fun findFlowListByOwnerUuid(uuid: String): Flow<List<ImageEntity>> {
        // Room emits on any write to the table, even one that leaves this owner's rows unchanged,
        // so consecutive equal lists are dropped here.
        return imageDao.findFlowListByOwnerUuid(uuid).distinctUntilChanged()
    }

    override suspend fun deleteAllForOwner(ownerUuid: String) {
        imageDao.deleteAllForOwner(ownerUuid)
    }

    override suspend fun deleteForFileName(fileName: String) {
        imageDao.delete(fileName)
    }

    override suspend fun setDrawingIdToNull(ownerUuid: String, fileName: String) {
        imageDao.updateDrawingIdToNull(ownerUuid, fileName)
    }

}
