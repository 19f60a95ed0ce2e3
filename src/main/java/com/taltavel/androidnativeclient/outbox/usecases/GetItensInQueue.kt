/*
 * Exposes the current user's sync queue as LiveData of outbox rows, rebuilding the whole list each
 * time the repository flow emits.
 */
package com.taltavel.androidnativeclient.outbox.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taltavel.androidnativeclient.outbox.model.OutboxModel
import com.taltavel.androidnativeclient.syncronization.QueueRepository
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetItensInQueue @Inject constructor(
    private val queueRepository: QueueRepository
){
    // Sem suspend: mapeia o Flow da fila e devolve como LiveData
    operator fun invoke(): LiveData<List<OutboxModel>> =
        queueRepository.getQueueFlowForCurrentUser()
            .map { list ->
                list.map { e ->
                    OutboxModel(
                        site = e.site ?: "",
                        title = e.title ?: "",
                        queued = e
                    )
                }
            }
            .asLiveData()
}
