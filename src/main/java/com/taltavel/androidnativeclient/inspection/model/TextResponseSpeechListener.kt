/*
 * Adapts the adapter's speech-to-text callback to a function that takes an EditText.
 */
package com.taltavel.androidnativeclient.inspection.model

import android.widget.EditText
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import com.taltavel.androidnativeclient.extensions.DebouncableEditText

/**
 * Function handler for Speech-to-Text on text response item.
 **/
internal class TextResponseSpeechListener(
    private val editText: DebouncableEditText,
    private val adapter: QuestionAdapter,
    private val item: Item,
    private val holder: DataBindingViewHolder,
) : (EditText) -> Unit {
    override fun invoke(p1: EditText) {
        // The constructor's DebouncableEditText is forwarded and the argument is ignored, so
        // speech input goes to the field this listener was built for.
        adapter.speechToTextCallback.invoke(editText)
    }
}
