/*
 * Response wrapper whose "data" key holds the list of ActivityApiModel.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityListApiOuterModel(
    val data: List<ActivityApiModel>
)
