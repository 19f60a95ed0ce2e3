/*
 * Holds a queued sync entry with its display site and title.
 */
package com.taltavel.androidnativeclient.outbox.model

import com.taltavel.androidnativeclient.syncronization.model.QueueEntity

data class OutboxModel(val site: String, val title: String, val queued:QueueEntity)
