/*
 * Reloads the extra data of a given action by passing it to ActionManager.reloadActionExtraData
 * and returning the ActionModel that call yields, with no checks or state of its own.
 */
package com.taltavel.androidnativeclient.action.usecases

import com.taltavel.androidnativeclient.action.ActionManager
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.domain.BaseUseCase
import javax.inject.Inject

class ReloadAction @Inject constructor(
    private val actionManager: ActionManager
) : BaseUseCase<ActionModel, ReloadAction.Params>() {

    data class Params(val action: ActionModel)

    override suspend fun run(params: Params): ActionModel {
        return actionManager.reloadActionExtraData(params.action)
    }
}
