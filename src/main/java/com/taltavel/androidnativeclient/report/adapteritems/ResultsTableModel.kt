/*
 * Holds the values ResultsTableItem renders: one TopicModel for each table row, plus totals for
 * the footer. Nullable numbers display as "-". A non-null range supplies the footer badge's
 * message and color.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import com.taltavel.androidnativeclient.report.model.ReportSettings

/**
 * Model to be used for results table model.
 *
 */
data class ResultsTableModel(
    val topics: List<TopicModel>,
    val totalAchievedScore: Int?,
    val totalPotentialScore: Int?,
    val totalResults: Float?,
    val range: ReportSettings.PercentageRangesForResult?
) {
    data class TopicModel(
        val title: String,
        val achievedScore: Int?,
        val potentialScore: Int?,
        val results: Float?
    )
}
