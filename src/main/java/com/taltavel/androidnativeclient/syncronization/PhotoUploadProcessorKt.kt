/*
 * Declares a compile-time integer constant, reachable from Java through this facade name.
 */
@file:JvmName("PhotoUploadProcessorKt")

package com.taltavel.androidnativeclient.syncronization

const val UPLOADING_IMAGE_QUALITY = 70
