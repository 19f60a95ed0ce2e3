package com.taltavel.androidnativeclient.inspection

/**
 * No-op error handler for setting a new site
 */
internal object SetNewSiteErrorHandler : (Exception) -> Unit {
    /**
     * The exception is discarded without logging, so these failures leave no trace in Logcat.
     */
    override fun invoke(it: Exception) {}

}
