/*
 * Uploads a local image for an identifier and fetches images as bitmaps.
 */
package com.taltavel.androidnativeclient.inspection.repository

import android.graphics.Bitmap

interface ImageS3Repository {

    suspend fun uploadInspectionImage(localFilePath: String): String?
    suspend fun getImage(imageId: String): Bitmap

}
