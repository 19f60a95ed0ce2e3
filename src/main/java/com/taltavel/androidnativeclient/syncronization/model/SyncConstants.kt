package com.taltavel.androidnativeclient.syncronization.model

/**
 * Values used inside the queue queries (QueueDao).
 */
object SyncConstants {
    /**
     * inspection_action value of a queue entry that is not an inspection upload. It is none of the
     * InspectionAction values, so every inspection entry passes the filter that excludes it.
     */
    const val ACTION_UPLOAD = -1
}
