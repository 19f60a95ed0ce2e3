/*
 * Pairs an outline id with an optional root Item and checklist title.
 */
package com.taltavel.androidnativeclient.inspection.model

data class OutlineModel(
    val id: Long,
    val root: Item? = null,
    val checklistTitle: String? = null
)
