/*
 * Fixed media type and namespace strings sent with image uploads.
 */
package com.taltavel.androidnativeclient.inspection.repository

const val REQUEST_TYPE = "multipart/form-data"
const val INSPECTION_NAMESPACE = "inspections"
const val QUESTION_NAMESPACE = "questions"
