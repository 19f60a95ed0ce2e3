/*
 * Person entry with mutable selected and external flags, both starting false.
 */
package com.taltavel.androidnativeclient.home.model

data class PersonItem(
    val id: String,
    val title: String,
    var selected: Boolean = false,
    var external: Boolean = false
)
