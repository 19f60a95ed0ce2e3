package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

/**
 * Error handler for [InspectionViewModel.createSection]. Logs back to Logcat.
 */
internal object CreateSectionErrorHandler : (Exception) -> Unit {
    /**
     * The exception is only logged and not rethrown, so the caller continues as if nothing
     * happened.
     */
    override fun invoke(it: Exception) {
        Timber.e(it)
    }

}
