package com.taltavel.androidnativeclient.report.adapteritems

/**
 * Model to be used for the Section item in the feed.
 *
 */
data class SectionModel(
    val title: String,
    val percentage: String,
    val showUpperDivider: Boolean = true,
)
