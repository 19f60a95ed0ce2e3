package com.taltavel.androidnativeclient.inspection.model

/**
 * An empty string gives an empty list; plain split would give a list holding one empty string.
 */
fun String.splitConditions() = if(this.isEmpty()) listOf() else this.split(",")
