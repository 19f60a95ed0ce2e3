/*
 * Declares a Moshi JSON qualifier that can be placed only on fields and is retained at runtime.
 */
package com.taltavel.androidnativeclient.inspection

import com.squareup.moshi.JsonQualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SingleToArray()
