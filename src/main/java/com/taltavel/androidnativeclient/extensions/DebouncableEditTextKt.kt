/*
 * Defines one shared default debounce delay of 500, as a Long.
 */
package com.taltavel.androidnativeclient.extensions

const val DEFAULT_DEBOUNCE_TIME = 500L
