package com.taltavel.androidnativeclient.photopicker.usecases

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface
import com.taltavel.androidnativeclient.extensions.createImageFileName
import com.taltavel.androidnativeclient.extensions.writeToFile
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class BitmapProcessor @Inject constructor(
    @param:Named("imagePath") private val defaultOutputDirectory: File,
) {

    /**
     * The stream's bytes are copied before it is closed, and it is closed only after saving
     * finishes. Null input yields null.
     */
    fun saveImage(outputStream: ByteArrayOutputStream?, folder: File ?= null): String? {
        if (outputStream == null) {
            return null
        }
        val res = saveImage(ByteArrayInputStream(outputStream.toByteArray()), folder)
        outputStream.close()
        return res
    }

    /**
     * Returns the file name only, not its path, or null if decoding or writing fails. The input
     * stream is closed on every path.
     */
    fun saveImage(inputStream: ByteArrayInputStream, folder: File ?= null): String? {
        var imageName: String? = null
        try {
            // Reading EXIF consumes the stream, so the decode below must reset it first.
            val ei = ExifInterface(inputStream)
            val bitmap = decodeSampledBitmapFromStream(inputStream)

            if (bitmap == null) {
                return imageName
            }

            val rotatedBitmap = rotateImage(
                ei,
                scaleBitmapAndKeepRation(bitmap)
            )

            val fileName =
                createImageFileName(".jpg")

            rotatedBitmap.writeToFile(
                File(folder ?: defaultOutputDirectory, fileName),
                Bitmap.CompressFormat.JPEG,
                70
            )
            imageName = fileName

            try {
                rotatedBitmap.recycle()
            } catch (e: Exception) {
                Timber.e(e)
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            inputStream.close()
        }

        return imageName
    }

    /**
     * Decode and sample down a bitmap from a file input stream to the requested width and height.
     *
     * @param stream The input stream containing the bitmap data.
     * @return the decoded bitmap, or null if the image data could not be decoded.
     */
    private fun decodeSampledBitmapFromStream(stream: InputStream): Bitmap? {
        val options = BitmapFactory.Options()

        try {
            // ByteArrayInputStream resets to its start by default, so each decode pass reads the
            // whole image.
            stream.reset()
        } catch (e: IOException) {
            return null
        }

        // This pass returns no bitmap, but it fills outWidth and outHeight.
        options.inJustDecodeBounds = true // obtain the size of the image, without loading it in memory
        BitmapFactory.decodeStream(stream, null, options)

        // find the best factor to downscale the image
        try {
            stream.reset()
        } catch (e: IOException) {
            return null
        }
        // 8000x6000 gives a sample size of 2, decoding at 4000x3000.
        options.inSampleSize = calculateInSampleSize(options, 1980, 1980)
        options.inJustDecodeBounds = false

        return BitmapFactory.decodeStream(stream, null, options)
    }

    //Suggest max_size = 1980 before saving
    private fun scaleBitmapAndKeepRation(targetBmp: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.setRectToRect(
            RectF(0f, 0f, targetBmp.width.toFloat(), targetBmp.height.toFloat()),
            RectF(0f, 0f, 1980f, 1980f),
            Matrix.ScaleToFit.CENTER
        )
        return Bitmap.createBitmap(targetBmp, 0, 0, targetBmp.width, targetBmp.height, matrix, true)
    }

    /**
     * Calculate the the inSampleSize value to simultaneously decode a bitmap during its loading into memory.
     *
     * @param options The bitmap options.
     * @param reqWidth The requested output bitmap width.
     * @param reqHeight The requested output bitmap height.
     * @return The value to be used for inSampleSize.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Doubles the sample size while both halved sides stay at least the requested size.
            // Only powers of two result.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Runs after scaling. The box is square, so swapping width and height does not exceed it.
     */
    private fun rotateImage(exif: ExifInterface, bitmap: Bitmap): Bitmap {
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        val degrees = exifToDegrees(orientation)

        val matrix = Matrix()
        // Orientations that do not map to a rotation, including flips, give 0 degrees and leave
        // the image unrotated.
        if (orientation != 0) {
            matrix.preRotate(degrees)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun exifToDegrees(exifOrientation: Int): Float {
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    }

}
