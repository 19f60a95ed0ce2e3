/*
 * Runtime Moshi qualifier for fields; only Test2JsonAdapterFactory acts on it.
 */
package com.taltavel.androidnativeclient.inspection

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
@JsonQualifier
internal annotation class Test2
