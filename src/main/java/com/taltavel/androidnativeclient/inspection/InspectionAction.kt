/*
 * Names the ways an inspection can be opened, each with a fixed integer code; the lookup maps a
 * code back, or returns null when none matches.
 */
package com.taltavel.androidnativeclient.inspection

enum class InspectionAction(val value: Int) {
    CREATE_FROM_CHECKLIST(0),
    EDIT_FROM_DRAFT(1),
    EDIT_FROM_DONE(2),
    START_FROM_MY_TODO(3),
    START_FROM_TODO(4),
    PREVIEW(5);

    companion object {
        fun valueOf(value: Int): InspectionAction? {
            return values().find {
                it.value == value
            }
        }
    }
}
