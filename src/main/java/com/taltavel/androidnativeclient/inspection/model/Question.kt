/*
 * Holds a question's title together with its reassignable Item.
 */
package com.taltavel.androidnativeclient.inspection.model

data class Question (
    var item: Item,
    val title: String
)
