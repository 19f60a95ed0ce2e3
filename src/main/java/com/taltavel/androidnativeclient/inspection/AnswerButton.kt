/*
 * A MaterialButton that swaps two colours with its checked state. Checked shows white text on a
 * checkTint background, and unchecked shows checkTint text on a white background. checkTint is
 * read from the AnswerButton styleable at construction, and the colours are applied again on every
 * setChecked.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R

class AnswerButton(context: Context, private val attrs: AttributeSet?) :
  MaterialButton(context, attrs) {
  /**
   * Changing this field does not repaint the button until setChecked is next called.
   */
  var checkTint = 0

  init {
    applyAttrs()
    applyCheckTint()
  }

  private fun applyAttrs() {
    context.obtainStyledAttributes(attrs, R.styleable.AnswerButton).run {
      checkTint = getColor(
        R.styleable.AnswerButton_checkTint,
        resources.getColor(R.color.white)
      )
      // The TypedArray is recycled only after checkTint has been read from it.
      recycle()
    }
  }

  override fun setChecked(checked: Boolean) {
    super.setChecked(checked)
    applyCheckTint()
  }

  private fun applyCheckTint() {
    val color = when (isChecked) {
      true -> {
        setTextColor(ContextCompat.getColor(context, R.color.white))
        ColorStateList.valueOf(checkTint)
      }
      false -> {
        setTextColor(checkTint)
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
      }
    }
    this.backgroundTintList = color
  }
}
