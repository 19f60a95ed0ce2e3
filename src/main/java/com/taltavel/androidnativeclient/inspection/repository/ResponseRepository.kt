/*
 * Contract for keeping inspection responses locally: save them, read them all, per inspection or
 * per question, and delete one response or all responses of an inspection.
 */
package com.taltavel.androidnativeclient.inspection.repository

import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity

import kotlinx.coroutines.flow.Flow

interface ResponseRepository {
    suspend fun saveLocally(filledResponseEntity: FilledResponseEntity)

    suspend fun deleteResponse(filledResponseEntity: FilledResponseEntity)

    fun getAllResponses(): Flow<List<FilledResponseEntity>>

    suspend fun getResponsesForInspection(inspectionId: Long): List<FilledResponseEntity>

    /**
     * Null when the question has no response in that inspection.
     */
    suspend fun getResponseForQuestionAndInspection(
        questionUuid: String,
        inspectionId: Long
    ): FilledResponseEntity?

    suspend fun deleteForInspection(inspectionId: Long)

}
