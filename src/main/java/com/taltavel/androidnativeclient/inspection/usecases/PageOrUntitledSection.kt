/*
 * Predicate for untitled items that are pages, or sections whose repeated flag is explicitly
 * false.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.inspection.model.Question

internal val PageOrUntitledSection = { question: Question ->
    (question.item.isPage() || (question.item.isSection() && question.item.repeated == false)) && question.item.title.isNullOrEmpty()
}
