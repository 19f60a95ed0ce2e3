package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

/**
 * Error handler for [InspectionViewModel.deleteSection]. Logs back to Logcat.
 */
internal object DeleteSectionErrorHandler : (Exception) -> Unit {
    /**
     * The exception is only logged and not rethrown, so a failed deletion goes unreported to the
     * caller.
     */
    override fun invoke(it: Exception) {
        Timber.e(it)
    }
}
