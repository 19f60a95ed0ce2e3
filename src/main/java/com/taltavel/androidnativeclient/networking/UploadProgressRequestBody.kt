/*
 * Wraps a request body so that writing it reports upload progress. Content type and length come
 * from the wrapped body.
 */
package com.taltavel.androidnativeclient.networking

import com.taltavel.androidnativeclient.di.RetrofitModule
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import okio.sink

class UploadProgressRequestBody(
    private val requestBody: RequestBody,
    private val progressListener: RetrofitModule.ProgressListener?,
    private val uploadId: Long
) : RequestBody() {

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long {
        return try {
            requestBody.contentLength()
        } catch (e: IOException) {
            // If the length lookup fails, -1 is returned, which ProgressOutputStream treats as an
            // unknown length.
            e.printStackTrace()
            -1
        }
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Without a listener, the body is written straight to the sink with no progress tracking.
        progressListener ?: run {
            requestBody.writeTo(sink)
            return
        }
        val bufferedSink = ProgressOutputStream(sink.outputStream(), progressListener, contentLength(), uploadId).sink().buffer()
        requestBody.writeTo(bufferedSink)
        // Pushes any buffered tail into the real sink; without this flush the last bytes could
        // stay in the buffer.
        bufferedSink.flush()
    }
}
