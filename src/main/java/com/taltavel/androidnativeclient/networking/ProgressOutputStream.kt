/*
 * Wraps an output stream and, after each write, reports a running byte count tagged with the
 * upload id to a progress listener. A negative total marks an unknown length; every write then
 * reports -1, -1 instead of a count.
 */
package com.taltavel.androidnativeclient.networking

import com.taltavel.androidnativeclient.di.RetrofitModule
import java.io.IOException
import java.io.OutputStream

class ProgressOutputStream(
    private val stream: OutputStream?,
    private val listener: RetrofitModule.ProgressListener,
    private val total: Long,
    private val uploadId: Long
) : OutputStream() {

    private var totalWritten = 0L

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        stream!!.write(b, off, len)
        if (total < 0) {
            listener.update(-1, -1, uploadId)
        } else {
            // Adds len, or the whole array size when len is not smaller. For example, writing 8192
            // bytes from an 8192-byte array adds 8192.
            totalWritten += if (len < b.size) len.toLong() else b.size.toLong()
            listener.update(totalWritten, total, uploadId)
        }
    }

    @Throws(IOException::class)
    override fun write(b: Int) {
        stream?.write(b)
        if (total < 0) {
            listener.update(-1, -1, uploadId)
        } else {
            totalWritten += 1
            listener.update(totalWritten, total, uploadId)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        stream?.close()
    }

    @Throws(IOException::class)
    override fun flush() {
        stream?.flush()
    }
}
