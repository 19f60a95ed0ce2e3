/*
 * Predicate that passes every question whose item is not a conditional section.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.inspection.model.Question

internal val NotConditionalSection = { question: Question ->
    !question.item.isConditionalSection()
}
