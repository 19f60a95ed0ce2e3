/*
 * Site entry with a mutable selected flag that starts false.
 */
package com.taltavel.androidnativeclient.home.model

data class SiteItem(
    val id: Long,
    val title: String,
    var selected: Boolean = false
)
