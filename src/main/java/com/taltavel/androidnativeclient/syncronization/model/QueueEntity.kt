/*
 * Room row for one sync queue entry. When id is left at 0, Room generates it on insert. Status
 * starts at the WAITING code, and position, error, remoteId and userId can be changed in place.
 */
package com.taltavel.androidnativeclient.syncronization.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class QueueEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "inspection_id") val inspectionId: Long? = null,
    @ColumnInfo(name = "action_id") val actionId: Long? = null,
    var position: Int = 0,
    val status: Int = Status.WAITING.value,
    var error: String? = null,
    @ColumnInfo(name = "inspection_action") val inspectionAction: Int? = null,
    val title: String? = null,
    val site: String? = null,
    @ColumnInfo(name = "remote_id") var remoteId : Long? = null,
    @ColumnInfo(name = "user_id") var userId : Long = 0,
) {

    /**
     * True for any row with an inspectionId, even one that also carries an actionId.
     */
    val isInspection: Boolean
        get() = inspectionId != null
}
