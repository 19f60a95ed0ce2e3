package com.taltavel.androidnativeclient.extensions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Millisecond precision keeps names distinct within one second, and the field order makes names
 * sort chronologically.
 */
const val IMAGE_FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
const val MERGED_SUFFIX = "_merged.jpg"
const val OVERLAY_SUFFIX = "_overlay.jpg"

@Throws(IOException::class)
fun File.copyInputStreamToFile(inputStream: InputStream) {
  // open the destination file; the input stream is left open for the caller
  FileOutputStream(this).use { output ->
    // copy the input stream to output using kotlin's extension functions.
    inputStream.copyTo(output)
  }
}

/**
 * Locale.US keeps the digits ASCII on any device locale. A fresh formatter per call avoids sharing
 * a SimpleDateFormat across threads.
 */
fun createImageFileName(extension: String): String {
  return SimpleDateFormat(IMAGE_FILENAME_FORMAT, Locale.US)
    .format(System.currentTimeMillis()) + extension
}
