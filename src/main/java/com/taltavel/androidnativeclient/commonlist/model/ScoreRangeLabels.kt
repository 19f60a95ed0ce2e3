/*
 * Optional string fields for one score range (min, max, label and color), each defaulting to null.
 */
package com.taltavel.androidnativeclient.commonlist.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreRangeLabels(
    val min: String? = null,
    val max: String? = null,
    val label: String? = null,
    val color: String? = null,
    )
