/*
 * Invoked with an exception, logs it through Timber as an error.
 */
package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

internal object StartFromTodoErrorHandler : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        Timber.e(it)
    }
}
