/*
 * Reports every exception handed to it as a Timber error log.
 */
package com.taltavel.androidnativeclient.inspection

import timber.log.Timber

internal object StartFromPreviewErrorHandler : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        Timber.e(it)
    }
}
