package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

/**
 * Error handler function for failed annotation image overlay updates. Logs back to Logcat.
 */
internal object UpdateAnnotationImageOverlayEncodedBytesErrorHandler : (Exception) -> Unit {
    /**
     * The exception is only logged and not rethrown, so the overlay update failure goes
     * unreported.
     */
    override fun invoke(it: Exception) {
        Timber.e(it)
    }
}
