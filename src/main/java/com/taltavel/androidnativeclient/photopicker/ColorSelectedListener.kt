/*
 * Single-method callback that reports the pen colour the user picked.
 */
package com.taltavel.androidnativeclient.photopicker

fun interface ColorSelectedListener {
    fun onColorSelectedListener(penColor: PenColor)
}
