/*
 * Loads a single checklist from local storage by its id and returns it as the use case result.
 */
package com.taltavel.androidnativeclient.home.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository
import com.taltavel.androidnativeclient.model.ChecklistEntity
import javax.inject.Inject

class GetChecklist @Inject constructor(private val checklistRepository: ChecklistRepository) :
    BaseUseCase<ChecklistEntity, GetChecklist.Params>() {

    override suspend fun run(params: Params): ChecklistEntity {
        // The !! makes an unknown id throw a NullPointerException instead of returning null.
        return checklistRepository.findLocallyById(params.id)!!
    }

    data class Params(val id: Long)
}
