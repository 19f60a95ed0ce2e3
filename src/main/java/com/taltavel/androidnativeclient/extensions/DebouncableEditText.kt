package com.taltavel.androidnativeclient.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit field that reports its text only after the user stopped typing for the debounce time.
 * The saved value is the text when the watcher was set, the last reported text, or the text set
 * through setTextAndSavedValue; a text equal to it is not reported.
 */
open class DebouncableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var debounceTextWatcher: TextWatcher? = null
    private var pendingTextChange: Runnable? = null
    private var savedValue: String? = null

    fun setOnDebounceTextWatcher(debounce: Long = DEFAULT_DEBOUNCE_TIME, textChanged: (String) -> Unit) {
        removeOnDebounceTextWatcher()
        savedValue = text?.toString() ?: ""
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                pendingTextChange?.let { removeCallbacks(it) }
                pendingTextChange = Runnable {
                    pendingTextChange = null
                    if (text != savedValue) {
                        savedValue = text
                        textChanged(text)
                    }
                }.also { postDelayed(it, debounce) }
            }
        }
        debounceTextWatcher = watcher
        addTextChangedListener(watcher)
    }

    fun removeOnDebounceTextWatcher() {
        pendingTextChange?.let { removeCallbacks(it) }
        pendingTextChange = null
        debounceTextWatcher?.let { removeTextChangedListener(it) }
        debounceTextWatcher = null
    }

    fun setTextAndSavedValue(text: String?) {
        savedValue = text ?: ""
        setText(text)
    }
}
