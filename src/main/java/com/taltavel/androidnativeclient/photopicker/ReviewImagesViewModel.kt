/*
 * Backs the image review screen by packing file and owner details into use-case parameter objects
 * and launching the injected use cases in viewModelScope. That scope ties the work to this
 * ViewModel's lifetime. Completion is reported through two LiveData flags: a success sets the
 * matching flag to true, while a failure is only logged with Timber and leaves the flag unchanged.
 * The flags are never reset here, so LiveData's retained true is delivered again to any observer
 * that subscribes later.
 */
package com.taltavel.androidnativeclient.photopicker

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltavel.androidnativeclient.photopicker.model.ImagesAdapter
import com.taltavel.androidnativeclient.photopicker.usecases.DeleteImage
import com.taltavel.androidnativeclient.photopicker.usecases.ObserveImagesByOwnerUuid
import com.taltavel.androidnativeclient.photopicker.usecases.UpdateImageOverlayEncodedBytes

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class ReviewImagesViewModel @Inject constructor(
    val imagesAdapter: ImagesAdapter,
    val observeImagesByOwnerUuid: ObserveImagesByOwnerUuid,
    val updateImageOverlayEncodedBytes: UpdateImageOverlayEncodedBytes,
    val deleteImage: DeleteImage
) : ViewModel() {

    /**
     * A private mutable backing field, exposed read-only through the property below so that only
     * this ViewModel can set it.
     */
    private val _questionImagesUpdated = MutableLiveData<Boolean>()
    val questionImagesUpdated: LiveData<Boolean>
        get() = _questionImagesUpdated

    private val _imageDeleted = MutableLiveData<Boolean>()
    val imageDeleted: LiveData<Boolean>
        get() = _imageDeleted

    /**
     * The arguments go into Params in their declared order. The nullable questionUuid and
     * inspectionId are passed through as-is, without checks.
     */
    fun updateImageOverlayEncodedBytes(
        baseDirectory: File,
        fileName: String,
        overlayBitmap: Bitmap,
        bitmapCombinedWithOverlay: Bitmap,
        questionUuid: String?,
        inspectionId: Long?
    ) {
        val param = UpdateImageOverlayEncodedBytes.Params(
            baseDirectory,
            fileName,
            overlayBitmap,
            bitmapCombinedWithOverlay,
            questionUuid,
            inspectionId
        )
        updateImageOverlayEncodedBytes.invoke(
            viewModelScope,
            param,
            onSuccess = { _questionImagesUpdated.value = true },
            onError = { error -> Timber.e(error) }
        )
    }

    /**
     * This overload fills Params with only the directory and file name, so the other fields take
     * whatever defaults Params declares. Both overloads signal through imageDeleted, so an
     * observer cannot tell which one ran.
     */
    fun deleteImage(baseDirectory: File, fileName: String) {
        val params = DeleteImage.Params(baseDirectory, fileName)
        deleteImage.invoke(
            viewModelScope,
            params,
            onSuccess = { _imageDeleted.value = true },
            onError = { error -> Timber.e(error) }
        )
    }

    /**
     * Unlike the overlay update, inspectionId is non-null here, while questionUuid may still be
     * null.
     */
    fun deleteImage(
        baseDirectory: File,
        fileName: String,
        questionUuid: String?,
        inspectionId: Long
    ) {
        val params = DeleteImage.Params(baseDirectory, fileName, questionUuid, inspectionId)
        deleteImage.invoke(
            viewModelScope,
            params,
            onSuccess = { _imageDeleted.value = true },
            onError = { error -> Timber.e(error) }
        )
    }
}
