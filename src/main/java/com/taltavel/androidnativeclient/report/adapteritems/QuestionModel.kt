/*
 * Holds the data a report adapter item needs to show one question: its title, an optional image
 * path, the response type, the filled answer, and optional points, explanation, action, response
 * set and metadata.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import com.taltavel.androidnativeclient.inspection.model.FilledResponseModel
import com.taltavel.androidnativeclient.inspection.model.ResponseSet

/**
 * Only uuid, title, image path, response type and filled response must be passed. By default an
 * item is neither date nor time, shows its upper divider and shows its points.
 */
data class QuestionModel(
    val uuid: String,
    val title: String,
    val imageInQueryFilePath: String?,
    val responseType: String,
    val filledResponse: FilledResponseModel?,
    val isDate: Boolean = false,
    val isTime: Boolean = false,
    val points: String? = null,
    val explanation: String? = null,
    val reportAction: ReportActionModel? = null,
    val showUpperDivider: Boolean = true,
    val responseSet: ResponseSet? = null,
    val shouldHidePoints: Boolean = false,
    val metadataModel: MetadataModel? = null
)
