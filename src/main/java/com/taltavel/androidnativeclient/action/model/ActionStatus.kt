/*
 * Maps action states to integer codes, and valueOf returns null for unknown codes.
 */
package com.taltavel.androidnativeclient.action.model

enum class ActionStatus(val value: Int) {
    PENDING(0),
    STARTED(20),
    CANTDO(30),
    DONE(10);

    companion object {
        fun valueOf(value: Int): ActionStatus? =
            values().find { it.value == value }
    }
}
