/*
 * Sync states stored as integer codes. valueOf(Int) scans every entry and returns null for an
 * unknown code such as 5.
 */
package com.taltavel.androidnativeclient.syncronization.model

enum class Status(val value: Int) {

    WAITING(0), UPLOADING(1), REJECTED(2), UPLOADED(3), REJECTED_FOREVER(4);

    companion object {
        fun valueOf(value: Int): Status? {

            for (status in values()) {
                if (status.value == value) {
                    return status
                }
            }
            return null
        }
    }
}
