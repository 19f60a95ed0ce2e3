/*
 * Passes the title unchanged to the checklist repository and returns its stream as is, so the
 * repository decides what the title selects and when lists are emitted.
 */
package com.taltavel.androidnativeclient.home.usecases

import com.taltavel.androidnativeclient.home.repository.ChecklistRepository
import com.taltavel.androidnativeclient.model.ChecklistEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveChecklists @Inject constructor(
    private val repositoryImpl: ChecklistRepository
) {
    operator fun invoke(title: String): Flow<List<ChecklistEntity>> {
        return repositoryImpl.observeChecklistsTitleListing(title)
    }
}
