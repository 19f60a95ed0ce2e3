/*
 * Moves one queued item to a new index and saves the renumbered queue, changing the caller's list
 * in place.
 */
package com.taltavel.androidnativeclient.outbox.usecases

import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.syncronization.QueueRepository
import com.taltavel.androidnativeclient.syncronization.model.QueueEntity
import javax.inject.Inject

class UpdateQueueOrder @Inject constructor(
    private val queueRepository: QueueRepository
) : BaseUseCase<Boolean, UpdateQueueOrder.Params>() {

    override suspend fun run(params: Params): Boolean {
        val item = params.queuedItems.removeAt(params.from)
        // The to index refers to the list after removal, so for [A,B,C] with from=0 and to=2 the
        // result is [B,C,A].
        params.queuedItems.add(params.to, item)

        // Each item's position is set to its index, so saveAll stores a gapless order starting at
        // 0.
        params.queuedItems.forEachIndexed { i, it ->
            it.position = i
        }

        queueRepository.saveAll(params.queuedItems)
        return true
    }

    data class Params(
        val from:Int,
        val to:Int,
        val queuedItems: MutableList<QueueEntity>,
    )

}
