package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

/**
 * Error handler function for failed note additions to questions. Logs back to Logcat.
 */
internal object AddNoteToQuestionErrorHandler : (Exception) -> Unit {
    /**
     * The exception is only logged, not rethrown, so the caller carries on after a failed note
     * addition.
     */
    override fun invoke(it: Exception) {
        Timber.e(it)
    }
}
