/*
 * Refreshes home data by running the to-do and checklist sync; it takes no real parameters and
 * returns nothing.
 */
package com.taltavel.androidnativeclient.home.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.syncronization.SyncTodosAndChecklistsManager
import javax.inject.Inject

class FetchHomeFromRemoteAndUpdateDatabase @Inject constructor(
    private val syncTodosAndChecklistsManager: SyncTodosAndChecklistsManager
) : BaseUseCase<Unit, BaseUseCase.None>() {

    override suspend fun run(params: BaseUseCase.None) {
        syncTodosAndChecklistsManager.invoke()
    }
}
