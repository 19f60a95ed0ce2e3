/*
 * Backs the outbox screen. It holds the queued submissions shown to the user, maps queue status
 * codes to display strings, and forwards reorder and cancel actions to use cases that run on
 * viewModelScope. The screen must assign groupAdapter and keep nonCompleted in step with the rows
 * before a drag is reported, because onItemDragged reads both.
 */
package com.taltavel.androidnativeclient.outbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.outbox.model.OutboxModel
import com.taltavel.androidnativeclient.outbox.usecases.CancelInspectionSubmition
import com.taltavel.androidnativeclient.outbox.usecases.GetItensInQueue
import com.taltavel.androidnativeclient.outbox.usecases.UpdateQueueOrder
import com.taltavel.androidnativeclient.syncronization.model.QueueEntity
import com.taltavel.androidnativeclient.syncronization.model.Status
import javax.inject.Inject
import timber.log.Timber

class OutboxViewModel @Inject constructor(
        val getItensInQueue: GetItensInQueue,
        val updateQueueOrder: UpdateQueueOrder,
        val cancelInspectionSubmition: CancelInspectionSubmition
) : ViewModel() {

    /**
     * Rows still pending upload, in display order. While this is null, a drag sends an empty list.
     */
    var nonCompleted: List<OutboxModel>? = null

    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    /**
     * Every status other than UPLOADED and REJECTED_FOREVER counts as not completed, including
     * uploading.
     */
    fun isNotCompleted(it: OutboxModel): Boolean {
        return Status.valueOf(it.queued.status) != Status.UPLOADED &&
                Status.valueOf(it.queued.status) != Status.REJECTED_FOREVER
    }

    /**
     * Returns a string resource id. Any status besides the three named ones falls back to
     * R.string.status_waiting.
     */
    fun resolveStatus(statusCode: Int): Int {
        return when(Status.valueOf(statusCode)) {
            Status.REJECTED_FOREVER -> R.string.status_rejected
            Status.UPLOADING -> R.string.status_uploading
            Status.UPLOADED -> R.string.status_uploaded
            else -> R.string.status_waiting
        }

    }

    /**
     * The adapter row moves at once. UpdateQueueOrder then receives both indexes and the queue
     * entries in nonCompleted's current order, because nonCompleted itself is not reordered here.
     * Both result callbacks are left empty.
     */
    fun onItemDragged(indexFrom: Int, indexTo: Int) {
        groupAdapter.notifyItemMoved(indexFrom, indexTo)
        val updatedList = nonCompleted?.map { it.queued }?.toMutableList() ?: mutableListOf()

        updateQueueOrder(viewModelScope, UpdateQueueOrder.Params(indexFrom, indexTo, updatedList), {

        }, {

        })
    }

    /**
     * Only a failure is acted on, and it is only logged.
     */
    fun cancel(queueEntity: QueueEntity) {
        cancelInspectionSubmition(viewModelScope,
                CancelInspectionSubmition.Params(queueEntity),
                {

                }, {
            Timber.e(it)
        })
    }
}
