/*
 * Immutable settings for a report: a set of boolean display switches plus a list of percentage
 * ranges. Each range pairs a start and end value with a color string and a message.
 */
package com.taltavel.androidnativeclient.report.model

data class ReportSettings(
    val showSite: Boolean,
    val showTotalResultsAndScores: Boolean,
    val showResultsOfPages: Boolean,
    val showChecklistDescription: Boolean,
    val showNoAnswerRequiredFields: Boolean,
    val showUnansweredCheckItems: Boolean,
    val showRanges: Boolean,
    val percentageRangesForResult: List<PercentageRangesForResult>,
    val showIssuesHeader: Boolean,
    val showNegativeResponsesHeader: Boolean
) {
    /**
     * Start, end, color and message are stored as given, with no checks.
     */
    data class PercentageRangesForResult(
        val start: Float,
        val end: Float,
        val color: String,
        val message: String
    )
}
