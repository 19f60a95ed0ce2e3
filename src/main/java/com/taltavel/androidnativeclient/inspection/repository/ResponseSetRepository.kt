/*
 * Contract for storing response sets and their response items, and for reading an inspection's
 * sets back as ResponseSet values with their responses attached.
 */
package com.taltavel.androidnativeclient.inspection.repository

import com.taltavel.androidnativeclient.inspection.model.ResponseSet
import com.taltavel.androidnativeclient.inspection.model.ResponseSetEntity
import com.taltavel.androidnativeclient.inspection.model.ResponseSetItemEntity

interface ResponseSetRepository {
    suspend fun saveResponseSetLocally(responseSetEntity: ResponseSetEntity)

    suspend fun saveResponsesLocally(responseSetItemEntity: ResponseSetItemEntity)

    suspend fun findResponseSets(inspectionId: Long): List<ResponseSet>

}
