/*
 * Holds the card lists for the home screen next to two total counts, and every field starts empty
 * or at zero.
 */
package com.taltavel.androidnativeclient.home.usecases

import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel

data class HomeItems(
    var startedInspectionsAndActions: List<CustomCardModel> = emptyList(),
    var checklists: List<CustomCardModel> = emptyList(),
    var todos: List<CustomCardModel> = emptyList(),
    var allTodosCount: Int = 0,
    var allStartedCount: Int = 0
)
