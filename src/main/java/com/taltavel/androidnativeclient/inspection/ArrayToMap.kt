/*
 * Moshi qualifier for fields that ArrayToMapJsonAdapter reads; runtime retention lets Moshi find
 * it.
 */
package com.taltavel.androidnativeclient.inspection

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ArrayToMap
