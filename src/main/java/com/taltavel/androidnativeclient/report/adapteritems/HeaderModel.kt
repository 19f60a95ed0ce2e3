/*
 * Holds the header row's data. The nullable result fields and range let HeaderItem hide their
 * columns and badge, and logoBase64 defaults to no logo.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import com.taltavel.androidnativeclient.report.model.ReportSettings

data class HeaderModel(
    val title: String,
    val description: String?,
    val logoBase64: String? = null,
    val totalResult: String?,
    val negativeResponses: String?,
    val raiseIssues: String?,
    val range: ReportSettings.PercentageRangesForResult?,
    val reportSettings: ReportSettings
)
