/*
 * Loads one action by id from the source chosen by isOnline. When offline it reads the local
 * database, photos included, through ActionManager; when online it fetches from the remote. The
 * ActionModel from either call is returned as is.
 */
package com.taltavel.androidnativeclient.action.usecases

import com.taltavel.androidnativeclient.action.ActionManager
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.domain.BaseUseCase
import javax.inject.Inject

class LoadAction @Inject constructor(
    private val actionManager: ActionManager,
) : BaseUseCase<ActionModel, LoadAction.Params>() {

    data class Params(val actionId: Long, val isOnline: Boolean)

    override suspend fun run(params: Params): ActionModel {
        return if (!params.isOnline) {
            actionManager.loadActionFromDatabaseWithPhotos(params.actionId)
        } else {
            actionManager.loadActionFromRemote(params.actionId)
        }
    }
}
