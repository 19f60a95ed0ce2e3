/*
 * Lambda returning its String argument typed as CharSequence.
 */
package com.taltavel.androidnativeclient.inspection.usecases

internal val StringToCharSequence = { s: String -> s as CharSequence }
