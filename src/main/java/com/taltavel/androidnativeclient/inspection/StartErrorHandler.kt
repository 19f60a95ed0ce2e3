/*
 * Passes any received exception to Timber for error-level logging.
 */
package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

internal object StartErrorHandler : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        Timber.e(it)
    }
}
