/*
 * Holds the listing entries under data together with their paging meta.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoOnlineListingApiWrapper(
    var data : List<TodoOnlineListingApiInnerWrapper>,
    val meta: TodoOnlineListingApiMeta)
