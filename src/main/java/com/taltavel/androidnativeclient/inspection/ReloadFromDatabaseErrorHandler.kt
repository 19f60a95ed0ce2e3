/*
 * Logs each exception it receives at error level through Timber.
 */
package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

internal object ReloadFromDatabaseErrorHandler : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        Timber.e(it)
    }
}
