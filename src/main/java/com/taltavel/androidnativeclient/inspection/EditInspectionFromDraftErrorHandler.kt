package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

/**
 * Error handler for edit inspection attempt in "edit from draft"
 *
 * Logs failure back to Logcat.
 */
internal object EditInspectionFromDraftErrorHandler : (Exception) -> Unit {
    /**
     * The exception is only logged and not rethrown, so a failed edit is not surfaced here.
     */
    override fun invoke(error: Exception) {
        Timber.e(error)
    }

}
