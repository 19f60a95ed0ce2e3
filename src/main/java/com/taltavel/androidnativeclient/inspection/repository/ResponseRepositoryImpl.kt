/*
 * Forwards each response operation to ResponseDao, adding only duplicate suppression on the
 * all-responses stream and unpacking an entity into the keys a delete needs.
 */
package com.taltavel.androidnativeclient.inspection.repository

import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ResponseRepositoryImpl @Inject constructor(
    private val responseDao: ResponseDao
) : ResponseRepository {

    override suspend fun deleteForInspection(inspectionId: Long) {
        responseDao.deleteForInspection(inspectionId)
    }

    override suspend fun deleteResponse(filledResponseEntity: FilledResponseEntity) {
        // Only the entity's inspection id and question uuid are read, so every row with that pair
        // is deleted whatever its other fields hold.
        responseDao.deleteResponse(filledResponseEntity.inspectionId, filledResponseEntity.questionUuid)
    }

    override suspend fun saveLocally(filledResponseEntity: FilledResponseEntity) {
        responseDao.insert(filledResponseEntity)
    }

    override fun getAllResponses(): Flow<List<FilledResponseEntity>> {
        // distinctUntilChanged drops an emission equal, by equals, to the previous list, so a
        // table write that leaves the result unchanged is not delivered again.
        return responseDao.getAllResponses()
            .distinctUntilChanged()
    }

    override suspend fun getResponsesForInspection(inspectionId: Long): List<FilledResponseEntity>  {
        return responseDao.getResponseForInspection(inspectionId)
    }

    override suspend fun getResponseForQuestionAndInspection(
        questionUuid: String,
        inspectionId: Long
    ): FilledResponseEntity? {
        return responseDao.getResponseForQuestionAndInspection(questionUuid, inspectionId)
    }
}
