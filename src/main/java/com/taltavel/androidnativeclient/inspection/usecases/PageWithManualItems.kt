/*
 * Predicate true for a page whose child items are null, empty, or all flagged automatic.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.inspection.model.Question

internal val PageWithManualItems = { question: Question ->
    question.item.isPage() && (question.item.items.isNullOrEmpty() || question.item.items!!.all { it.params?.isAutomatic == true })
}
