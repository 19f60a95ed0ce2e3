/*
 * Predicate true only when the item's params exist and isAutomatic is true.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import com.taltavel.androidnativeclient.inspection.model.Question

internal val AutomaticQuestion = { question: Question ->
    question.item.params?.isAutomatic == true
}
