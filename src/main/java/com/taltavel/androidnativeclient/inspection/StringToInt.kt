package com.taltavel.androidnativeclient.inspection

import com.squareup.moshi.JsonQualifier

import kotlin.annotation.AnnotationRetention

/**
 * This annotation helps parse
 * server number fields as Int
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class StringToInt
