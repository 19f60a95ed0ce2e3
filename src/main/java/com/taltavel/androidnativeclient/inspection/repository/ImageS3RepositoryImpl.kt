/*
 * Implements image upload and download over the injected S3BucketService. An upload sends the file
 * as one multipart part plus two fixed namespace text parts and returns the id from the response
 * body. A download decodes the streamed response body into a bitmap.
 */
package com.taltavel.androidnativeclient.inspection.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.taltavel.androidnativeclient.networking.S3BucketService

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageS3RepositoryImpl @Inject constructor(private val s3BucketService: S3BucketService) :
    ImageS3Repository {
    override suspend fun uploadInspectionImage(localFilePath: String): String? {
        val localFile = File(localFilePath)
        val requestFile = localFile
            .asRequestBody(REQUEST_TYPE.toMediaTypeOrNull())
        // The form field is named "file" and carries the local file name; OkHttp reads the file
        // only when the request body is written.
        val imagePart = MultipartBody.Part.createFormData("file", localFile.name, requestFile)
        val inspection = INSPECTION_NAMESPACE.toRequestBody(REQUEST_TYPE.toMediaTypeOrNull())
        val questions = QUESTION_NAMESPACE.toRequestBody(REQUEST_TYPE.toMediaTypeOrNull())

        val response = s3BucketService.uploadImage(imagePart, inspection, questions)


        // A non-successful status or an empty body yields null, but an exception thrown by the
        // call itself still propagates to the caller.
        return if (response.isSuccessful && null != response.body()) {
            response.body()?.id
        } else {
            null
        }
    }

    override suspend fun getImage(imageId: String): Bitmap {

        return try {

            // use closes the response body once decoding finishes, even when decoding throws.
            s3BucketService.getImage(imageId).use { body ->
                val byteStream = body.byteStream()

                BitmapFactory.decodeStream(byteStream)
            }

        } catch (e: Exception) {
            // Any exception while fetching or decoding falls back to a blank 100 by 100 ARGB_8888
            // bitmap instead of reaching the caller.
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        }
    }
}
