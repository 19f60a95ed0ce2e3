package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

/**
 * Error handler for [InspectionViewModel.fetchQuestionItem]. Logs back to Logcat.
 */
internal object FetchQuestionItemErrorHandler : (Exception) -> Unit {
    /**
     * The exception is only logged and not rethrown, so no question item replaces the current one.
     */
    override fun invoke(it: Exception) {
        Timber.e(it)
    }

}
