package com.taltavel.androidnativeclient.inspection

/**
 * No-op error handler for incrementing the onboarding count.
 */
internal object IncrementOnboardingCountErrorHandler : (Exception) -> Unit {
    /**
     * The exception is discarded without logging, so these failures leave no trace in Logcat.
     */
    override fun invoke(it: Exception) {}
}
