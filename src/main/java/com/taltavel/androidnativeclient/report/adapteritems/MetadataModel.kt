/*
 * Holds a report's site, preparer, conduct time, optional percentage and report settings.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import com.taltavel.androidnativeclient.report.model.ReportSettings

data class MetadataModel(val site: String?, val preparedBy: String, val conductedAt: String, val percentage: Float?, val reportSettings: ReportSettings)
