/*
 * Turns the repository's stream of to-do actions into a stream of ActionModel lists, converting
 * each emitted list for callers that observe it.
 */
package com.taltavel.androidnativeclient.home.usecases

import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.ActionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveActions @Inject constructor(private val actionRepository: ActionRepository) {
    operator fun invoke(): Flow<List<ActionModel>> {
        // The outer map runs once per emission, and the inner map converts items one by one,
        // keeping their order and count.
        return actionRepository.getTodoActions().map { todoActions ->
            todoActions.map { it.toActionModel() }
        }
    }
}
