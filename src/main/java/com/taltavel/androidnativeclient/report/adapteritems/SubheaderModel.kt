package com.taltavel.androidnativeclient.report.adapteritems

/**
 * Model to be used for the Subheader item in the feed.
 *
 */
data class SubheaderModel(
    val title: String,
    val percentage: String? = null,
    val hideAll: Boolean = false,
    val showScore: Boolean = true
)
