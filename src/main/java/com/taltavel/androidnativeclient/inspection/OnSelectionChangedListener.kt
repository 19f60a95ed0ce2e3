package com.taltavel.androidnativeclient.inspection

/**
 * Listener function for when a multi-option answer changes its selection state
 */
interface OnSelectionChangedListener {
    /**
     * On selection changed callback for multi-select, ensures that only one option can be checked
     * for multi-select answers that only allow one option
     *
     * @param selectedAnswer the answer that was selected
     */
    fun unselectOthersWhenSingleSelection(selectedAnswer: Answer)
}
