/*
 * Signals, as an IOException, that a form yielded no valid item.
 */
package com.taltavel.androidnativeclient.domain

import java.io.IOException

class BadFormException : IOException("Could not get a valid item from form")
