/*
 * Holds the request code shared by the update flow and its result check.
 */
package com.taltavel.androidnativeclient

const val FORCED_UPDATE_INTENT_RESULT_CODE = 5000
