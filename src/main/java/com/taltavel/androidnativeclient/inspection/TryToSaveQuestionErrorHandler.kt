package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

/**
 * Error handler for [InspectionViewModel.tryToSaveQuestion]. Logs back to Logcat.
 */
internal object TryToSaveQuestionErrorHandler : (Exception) -> Unit {
    /**
     * The exception is only logged and not rethrown, so a failed save is not reported here.
     */
    override fun invoke(it: Exception) {
        Timber.e(it)
    }

}
