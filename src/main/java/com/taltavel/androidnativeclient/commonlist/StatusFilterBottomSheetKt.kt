/*
 * Integer status codes, spaced by ten, that the filter checkboxes map to.
 */
package com.taltavel.androidnativeclient.commonlist

const val PENDING_CODE = 0

const val PROGRESS_CODE = 10

const val DONE_CODE = 20

const val CANTDO_CODE = 30
