/*
 * Declares a callback contract with one method taking no arguments.
 */
package com.taltavel.androidnativeclient.extensions

interface DrawableClickListener {
  fun onClick()
}
