package com.taltavel.androidnativeclient.commonlist

/**
 * Top-level, so every list source in this package reads the same page size.
 */
const val PAGE_SIZE = 20
