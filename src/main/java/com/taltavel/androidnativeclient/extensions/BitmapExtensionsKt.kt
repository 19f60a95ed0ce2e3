package com.taltavel.androidnativeclient.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * This overwrites any existing file. Quality has no effect for PNG, which is lossless.
 */
fun Bitmap.writeToFile(file: File, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, quality: Int = 100) {
  FileOutputStream(file).use { out ->
    compress(format, quality, out)
  }
}

/**
 * Without a comma, indexOf returns -1, so substring starts at 0 and the whole string is decoded.
 * Bytes that are no image give null.
 */
fun String.convertBase64toBitmap(): Bitmap? {
  // Skip a data URI prefix such as "data:image/png;base64," if present
  val imageBase64String = this.substring(indexOf(",") + 1)
  val decodedString = Base64.decode(imageBase64String, Base64.NO_WRAP)
  val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
  return decodedByte
}

/**
 * JPEG is the default here, which drops any alpha channel. Quality 100 is the least lossy setting.
 */
fun Bitmap.convertToBase64(format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100): String {
  val byteStream = ByteArrayOutputStream()
  compress(format, quality, byteStream)
  return Base64.encodeToString(byteStream.toByteArray(), Base64.NO_WRAP)
}

@Throws(IOException::class)
fun File.convertImageFileToBase64(): String {
  return FileInputStream(this).use { inputStream: FileInputStream ->
    ByteArrayOutputStream().use { outputStream ->
      Base64OutputStream(outputStream, Base64.NO_WRAP).use { base64FilterStream ->
        inputStream.copyTo(base64FilterStream)
        // Closing flushes the remaining Base64 padding into the output stream
        base64FilterStream.close()
        // This is read only after the close above, so the trailing padding is included.
        outputStream.toString()
      }
    }
  }
}
