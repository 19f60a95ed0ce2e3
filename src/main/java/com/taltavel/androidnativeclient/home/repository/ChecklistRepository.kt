/*
 * Declares the checklist data operations: lookups and title searches on the local store, a flow
 * that keeps emitting title-filtered listings, remote fetch and delete, and local saving of one or
 * many checklists.
 */
package com.taltavel.androidnativeclient.home.repository

import com.taltavel.androidnativeclient.model.ChecklistEntity
import kotlinx.coroutines.flow.Flow

interface ChecklistRepository {
    suspend fun findLocallyById(id: Long): ChecklistEntity?
    suspend fun getChecklistsTitleListing(title: String): List<ChecklistEntity>
    fun observeChecklistsTitleListing(title: String): Flow<List<ChecklistEntity>>
    suspend fun getAll(): List<ChecklistEntity>
    suspend fun requestDetailFromRemote(id: Long): ChecklistEntity?
    suspend fun requestListFromRemote(): List<ChecklistEntity>
    suspend fun deleteFromRemote(id: Long)
    suspend fun deleteById(id: Long)
    /**
     * The list and single-entity overloads of saveLocally behave differently in the
     * implementation: only the list version also downloads the form's images.
     */
    suspend fun saveLocally(checklists: List<ChecklistEntity>)
    suspend fun filterByTitle(title: String): List<ChecklistEntity>
    suspend fun saveLocally(checklist: ChecklistEntity)
}
