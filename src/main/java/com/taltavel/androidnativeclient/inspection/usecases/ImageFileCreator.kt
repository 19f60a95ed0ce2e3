/*
 * Saves bitmaps into the injected image directory, optionally inside one subfolder, and reads them
 * back by filename. Transparent bitmaps are stored as PNG and others as JPEG, both at quality 100.
 * getFromFile resolves names against the top directory only, so a subfolder file needs its folder
 * in the filename.
 */
package com.taltavel.androidnativeclient.inspection.usecases

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Named

class ImageFileCreator @Inject constructor(@Named("imagePath") private val outputDirectory: File) {

    fun writeToFile(bitmap: Bitmap, filename: String, folder: String? = null, isTransparent: Boolean = false) {
        val outputFile = if (folder != null) {
            val subfolder = File(outputDirectory, folder)
            if (!subfolder.exists()) {
                // mkdir creates just this one level and does not create missing parent
                // directories.
                subfolder.mkdir()
            }
            File(subfolder, filename)
        } else {
            File(outputDirectory, filename)
        }
        try {
            // The use block closes the stream even when compress throws.
            FileOutputStream(outputFile).use { outputStream ->
            if (isTransparent) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            outputStream.flush()
            }
        } catch (e: Exception) {
            // Write errors are printed and swallowed, so callers get no failure signal.
            e.printStackTrace()
        }
    }

    fun getFromFile(filename: String): Bitmap? {
        val file = File(outputDirectory, filename)
        return if (file.exists()) {
            // Returns null when the file exists but cannot be decoded.
            BitmapFactory.decodeFile(file.path)
        } else {
            null
        }
    }
}
