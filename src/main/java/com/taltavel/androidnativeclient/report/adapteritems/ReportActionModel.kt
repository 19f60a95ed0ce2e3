/*
 * Holds the display data for one report action: title, status, query, assignee, deadline and badge
 * colours.
 */
package com.taltavel.androidnativeclient.report.adapteritems

/**
 * Colours have no defaults, so every caller passes both.
 */
data class ReportActionModel(
    val title: String,
    val status: String,
    val query: String,
    val showUpperDivider: Boolean = true,
    val isVeryImportant: Boolean = false,
    val assignedTo: String? = null,
    val deadline: String? = null,
    val badgeColor: Int,
    val badgeBackground: Int
)
