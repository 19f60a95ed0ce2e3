/*
 * Use case that copies a stored template into a legacy checklist model, saves it through the
 * repository, then asks the sync manager to fetch checklists, returning the saved id.
 */
package com.taltavel.androidnativeclient.createTemplate.usecase

import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepository
import com.taltavel.androidnativeclient.createTemplate.model.VeryBadLegacyChecklistModel
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.syncronization.SyncTodosAndChecklistsManager
import javax.inject.Inject

class SaveTemplateAndSyncChecklists @Inject constructor(private val templateListRepository: TemplateListRepository,
                                                        private val syncTodosAndChecklistsManager: SyncTodosAndChecklistsManager)
    : BaseUseCase<Long, SaveTemplateAndSyncChecklists.Params>() {

    override suspend fun run(params: Params): Long {
        val model = templateListRepository.getTemplate(id = params.templateId)
        // Only the title, description and form are carried over from the template into the
        // checklist.
        val checklist = VeryBadLegacyChecklistModel(name = model.title, description = model.description, form = model.form)
        val id = templateListRepository.saveTemplate(checklist)
        // If this fetch throws, run does not return the id even though saveTemplate has already
        // completed.
        syncTodosAndChecklistsManager.fetchChecklists()
        return id
    }

    data class Params(val templateId: Long)
}
