package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

/**
 * Error handler for [InspectionViewModel.createInspectionFromChecklist]. Logs back to Logcat.
 */
internal object CreateInspectionFromChecklistErrorHandler : (Exception) -> Unit {
    /**
     * The exception is only logged and not rethrown, so a failed creation is not reported to the
     * user here.
     */
    override fun invoke(it: Exception) {
        Timber.e(it)
    }

}
