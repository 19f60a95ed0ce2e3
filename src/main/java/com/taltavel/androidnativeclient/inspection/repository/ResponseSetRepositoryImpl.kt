/*
 * Stores sets and set items through two separate DAOs and, on read, rebuilds each set of an
 * inspection together with its items.
 */
package com.taltavel.androidnativeclient.inspection.repository

import com.taltavel.androidnativeclient.inspection.model.ResponseSet
import com.taltavel.androidnativeclient.inspection.model.ResponseSetEntity
import com.taltavel.androidnativeclient.inspection.model.ResponseSetItemEntity

import javax.inject.Inject

class ResponseSetRepositoryImpl @Inject constructor (
    private val responseItemSetDao: ResponseItemSetDao,
    private val responseSetDao: ResponseSetDao
): ResponseSetRepository {

    override suspend fun saveResponseSetLocally(responseSetEntity: ResponseSetEntity) {
        responseSetDao.insert(responseSetEntity)
    }

    override suspend fun saveResponsesLocally(responseSetItemEntity: ResponseSetItemEntity) {
        responseItemSetDao.insert(responseSetItemEntity)
    }

    override suspend fun findResponseSets(inspectionId: Long): List<ResponseSet> {
        // One query fetches the sets, then one more runs per set, so an inspection with 3 sets
        // takes 4 queries.
        val responseSets = responseSetDao.filterResponseSetByInspection(inspectionId).map { it.toResponseSet() }

        responseSets.forEach {
            // Fills responses by mutating each mapped ResponseSet; items match on both the set
            // uuid and the inspection id.
            it.responses = responseItemSetDao.filterResponseItemBySet(it.uuid, inspectionId).map { it.toResponse() }
        }

        return responseSets
    }

}
