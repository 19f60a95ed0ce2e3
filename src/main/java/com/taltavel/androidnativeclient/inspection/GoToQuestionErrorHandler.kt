package com.taltavel.androidnativeclient.inspection

/**
 * No-op error handler for attempting to go to a question
 */
internal object GoToQuestionErrorHandler : (Exception) -> Unit {
    /**
     * The exception is discarded without logging, so these failures leave no trace in Logcat.
     */
    override fun invoke(it: Exception) {}

}
