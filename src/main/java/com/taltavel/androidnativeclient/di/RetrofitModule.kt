/*
 * Builds one OkHttpClient and the two Retrofit services for Dagger, and both services share that
 * client. Each of their calls therefore goes through a single interceptor that strips the
 * per-request control headers, adds the bearer token, wraps the body for upload progress and sets
 * per-call timeouts. Base URLs are read from system properties whenever apiUrl or imagesUrl is
 * accessed, and both fall back to the same default server. Responses are parsed by a Moshi
 * instance that carries the app's own JSON adapters.
 */
package com.taltavel.androidnativeclient.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.taltavel.androidnativeclient.inspection.ArrayToMapJsonAdapter
import com.taltavel.androidnativeclient.inspection.SingleToArrayJsonAdapter
import com.taltavel.androidnativeclient.inspection.StringToIntJsonAdapter
import com.taltavel.androidnativeclient.inspection.Test2JsonAdapter
import com.taltavel.androidnativeclient.inspection.TestJsonAdapter
import com.taltavel.androidnativeclient.networking.InspectionUploadProgressListener
import com.taltavel.androidnativeclient.networking.S3BucketService
import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import com.taltavel.androidnativeclient.networking.UploadProgressRequestBody
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The server addresses are settings (system properties), so runs and tests point them at the
 * server they use.
 */
const val API_URL_SETTING = "taltavel.api.url"
const val IMAGES_URL_SETTING = "taltavel.images.url"
private const val DEFAULT_SERVER_URL = "http://localhost:8080/"

/**
 * Per-request headers read by the client instead of being sent.
 */
private const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
private const val READ_TIMEOUT = "READ_TIMEOUT"
private const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
private const val LISTEN_PROGRESS = "LISTEN_PROGRESS"
private const val QUEUED_ID = "queuedId"

@Module
object RetrofitModule {

    interface ProgressListener {
        fun update(bytesWritten: Long, contentLength: Long, queueId: Long)
    }

    /**
     * Read on each access, not cached; the default argument means getProperty cannot return null
     * here, so the !! holds.
     */
    val apiUrl: String get() = System.getProperty(API_URL_SETTING, DEFAULT_SERVER_URL)!!
    val imagesUrl: String get() = System.getProperty(IMAGES_URL_SETTING, DEFAULT_SERVER_URL)!!

    /**
     * Sends the stored bearer token, applies the timeout headers of a request, and reports the
     * upload progress of a LISTEN_PROGRESS request under its queuedId.
     */
    @Provides
    @Singleton
    fun getOkHttpClient(
        systemRepository: SystemRepository,
        context: Context,
        inspectionUploadProgressListener: InspectionUploadProgressListener
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // The control headers are read from the original request below and removed only from
            // the copy that is sent.
            val builder = request.newBuilder()
                .removeHeader(CONNECT_TIMEOUT).removeHeader(READ_TIMEOUT).removeHeader(WRITE_TIMEOUT)
                .removeHeader(LISTEN_PROGRESS).removeHeader(QUEUED_ID)
            // An empty token sends no Authorization header; header() replaces one that the request
            // already carried.
            systemRepository.getBearerAuthToken().takeIf { it.isNotEmpty() }?.let {
                builder.header("Authorization", "Bearer $it")
            }
            val body = request.body
            if (request.header(LISTEN_PROGRESS) == "TRUE" && body != null) {
                // A missing or non-numeric queuedId becomes -1.
                val queuedId = request.header(QUEUED_ID)?.toLongOrNull() ?: -1L
                // Keeps the same method and wraps the body so that its writes are reported to the
                // listener under that id.
                builder.method(request.method, UploadProgressRequestBody(body, inspectionUploadProgressListener, queuedId))
            }
            var timedChain = chain
            // Values are milliseconds: CONNECT_TIMEOUT: 5000 gives a 5-second connect timeout for
            // this call only, and a non-numeric value keeps the client default.
            request.header(CONNECT_TIMEOUT)?.toIntOrNull()?.let { timedChain = timedChain.withConnectTimeout(it, TimeUnit.MILLISECONDS) }
            request.header(READ_TIMEOUT)?.toIntOrNull()?.let { timedChain = timedChain.withReadTimeout(it, TimeUnit.MILLISECONDS) }
            request.header(WRITE_TIMEOUT)?.toIntOrNull()?.let { timedChain = timedChain.withWriteTimeout(it, TimeUnit.MILLISECONDS) }
            timedChain.proceed(builder.build())
        }
        .build()

    @Provides
    @Singleton
    fun provideTaltaVelService(okHttpClient: OkHttpClient): TaltaVelApiService =
        retrofit(apiUrl, okHttpClient).create(TaltaVelApiService::class.java)

    @Provides
    @Singleton
    fun provideS3BucketService(okHttpClient: OkHttpClient): S3BucketService =
        retrofit(imagesUrl, okHttpClient).create(S3BucketService::class.java)

    /**
     * Adapters added to Moshi.Builder are tried before the built-in ones, in the order they are
     * added.
     */
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(
            Moshi.Builder()
                .add(SingleToArrayJsonAdapter.INSTANCE)
                .add(ArrayToMapJsonAdapter.INSTANCE)
                .add(TestJsonAdapter.INSTANCE)
                .add(StringToIntJsonAdapter())
                .add(Test2JsonAdapter.INSTANCE)
                .build()
        ))
        .build()
}
