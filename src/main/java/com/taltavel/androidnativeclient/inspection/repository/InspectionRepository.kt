/*
 * Declares inspection access across the local store and the remote API. It covers Flow and suspend
 * reads of open and done inspections, flagging and removing rows, single-field edits, saves that
 * may reuse an existing row, and a remote fetch returning InspectionDetailApiModel.
 */
package com.taltavel.androidnativeclient.inspection.repository

import com.taltavel.androidnativeclient.commonlist.model.InspectionDetailApiModel
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity

import kotlinx.coroutines.flow.Flow

interface InspectionRepository {

    fun getDoneInspections(): Flow<List<InspectionEntity>>

    /**
     * A paged remote read: each call takes one page number and returns a Flow of that page's
     * inspections.
     */
    fun getDoneInspectionsFromRemote(page: Int): Flow<List<InspectionEntity>>

    fun getStartedInspectionsFlow(title: String): Flow<List<InspectionEntity>>

    suspend fun getStartedInspections(query: String?): List<InspectionEntity>

    suspend fun findById(id: Long): InspectionEntity?

    suspend fun findByTodoId(todoId: Long): InspectionEntity?

    suspend fun saveLocally(inspection: InspectionEntity): Long

    suspend fun markToBeDelete(id: Long)

    suspend fun delete(inspectionId: Long)

    suspend fun getInspectionFromRemoteById(id: Long): InspectionDetailApiModel

    suspend fun editDoneStatusLocally(id: Long, conductedAt: Long)

    suspend fun editRevertWasSubmitedStatus(id: Long)

    suspend fun editProgressLocally(id: Long, progress: Float)

    suspend fun getMaxId(): Long

    suspend fun setSavedAt(inspectionId: Long, timeInMilisDividedBy1000: Long)

    suspend fun setStarted(inspectionId: Long, timeInMilisDividedBy1000: Long)

    suspend fun update(inspection: InspectionEntity)

    suspend fun updateSite(inspectionId: Long, site: Long)

    suspend fun saveLocallyIfNotExists(inspection: InspectionEntity): Long

    suspend fun findNotStartedByTodoId(id: Long, title: String): InspectionEntity?

    suspend fun editSite(id: Long, site: Long?)

}
