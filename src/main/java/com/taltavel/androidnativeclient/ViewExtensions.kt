/*
 * Lets a text field react to taps on its right-hand drawable.
 */
package com.taltavel.androidnativeclient

import android.view.MotionEvent
import android.widget.EditText

fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is EditText) {
            // The zone is the right padding, which includes the drawable. Every event there is
            // consumed, but the callback fires only on ACTION_UP.
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                hasConsumed = true
            }
        }
        hasConsumed
    }
}
