package com.taltavel.androidnativeclient.login

/**
 * Held as Int, so callers needing a Long must convert; read as milliseconds, 4500 is 4.5 seconds.
 */
internal const val LOADING_ANIMATION_DURATION_IN_MILIS = 4500
