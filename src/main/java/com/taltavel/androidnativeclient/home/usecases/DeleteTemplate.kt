/*
 * Deletes a template by id on the remote side, then runs the to-do and checklist sync so that
 * local data reflects the deletion.
 */
package com.taltavel.androidnativeclient.home.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository
import com.taltavel.androidnativeclient.syncronization.SyncTodosAndChecklistsManager
import javax.inject.Inject

class DeleteTemplate @Inject constructor(
    private val checklistRepository: ChecklistRepository,
    private val syncTodosAndChecklistsManager: SyncTodosAndChecklistsManager
) : BaseUseCase<Unit, DeleteTemplate.Params>() {

    override suspend fun run(params: Params) {
        // The sync starts only after the remote delete returns; if that call throws, the sync does
        // not run.
        checklistRepository.deleteFromRemote(params.id)
        syncTodosAndChecklistsManager.invoke()
    }

    data class Params(val id: Long)
}
