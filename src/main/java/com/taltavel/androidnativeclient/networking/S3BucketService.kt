/*
 * Declares the Retrofit image endpoints. One is a multipart upload with the file plus namespace
 * and subnamespace text parts, returning the parsed reply with its HTTP status. The other fetches
 * raw image bytes by id.
 */
package com.taltavel.androidnativeclient.networking

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface S3BucketService {

    @Multipart
    @POST("image/upload")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part,
        @Part("namespace") namespace: RequestBody,
        @Part("subnamespace") subnamespace: RequestBody
    ): Response<ImageUploadResponse>

    @GET("image/{imageId}")
    suspend fun getImage(@Path("imageId") imageId: String): ResponseBody
}
