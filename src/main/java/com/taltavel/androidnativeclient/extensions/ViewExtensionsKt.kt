/*
 * Adds helpers to find a view's hosting AppCompatActivity, toggle visibility and hide the soft
 * keyboard, plus two animation durations.
 */
package com.taltavel.androidnativeclient.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L

fun View.getParentActivity(): AppCompatActivity? {
  var context = this.context
  // Unwraps ContextWrapper layers through baseContext until an AppCompatActivity appears, and a
  // context that is not a wrapper ends the loop with null.
  while (context is ContextWrapper) {
    if (context is AppCompatActivity) {
      return context
    }
    context = context.baseContext
  }
  return null
}

fun View.setVisible(shouldBeVisible: Boolean?) {
  // Both null and false give GONE, not INVISIBLE.
  this.visibility = if (shouldBeVisible == true) View.VISIBLE else View.GONE
}

fun Activity.hideKeyboard() {
  val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  inputManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}
