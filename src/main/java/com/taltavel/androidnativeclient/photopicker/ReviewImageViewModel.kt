/*
 * Bridges a review screen to two image use cases. Each public call runs its use case in
 * viewModelScope and, on success, publishes the affected file name through imageUpdated or
 * imageDeleted; failures are only logged with Timber. Observers keep seeing the last published
 * name until reset replaces both values with empty strings.
 */
package com.taltavel.androidnativeclient.photopicker

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltavel.androidnativeclient.photopicker.usecases.DeleteImage
import com.taltavel.androidnativeclient.photopicker.usecases.UpdateImageOverlayEncodedBytes

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class ReviewImageViewModel @Inject constructor(val updateImageOverlayEncodedBytes: UpdateImageOverlayEncodedBytes,
                                               val deleteImage: DeleteImage) : ViewModel() {

    private val _imageUpdated = MutableLiveData<String>()
    val imageUpdated: LiveData<String>
        get() = _imageUpdated

    private val _imageDeleted = MutableLiveData<String>()
    val imageDeleted : LiveData<String>
        get() = _imageDeleted

    /**
     * Overwrites both streams with an empty string, so a re-attached observer gets "" instead of
     * the last file name again.
     */
    fun reset() {
        _imageUpdated.value = ""
        _imageDeleted.value = ""
    }

    fun updateImageOverlayEncodedBytes(baseDirectory: File,
                                       fileName: String, overlayBitmap: Bitmap,
                                       bitmapCombinedWithOverlay: Bitmap,
                                       questionUuid: String?,
                                       inspectionId: Long?) {
        // All six arguments go into Params, but only fileName, not the bitmaps or ids, is
        // published to imageUpdated on success.
        updateImageOverlayEncodedBytes(viewModelScope,
                UpdateImageOverlayEncodedBytes.Params(baseDirectory, fileName, overlayBitmap,
                        bitmapCombinedWithOverlay, questionUuid, inspectionId),
                onSuccess =  {_imageUpdated.value = fileName},
                onError = {Timber.e(it)})
    }


    fun deleteImage(baseDirectory: File, fileName: String) {
        deleteImage(viewModelScope, DeleteImage.Params(baseDirectory, fileName),
                onSuccess = {_imageDeleted.value = fileName},
                onError = {Timber.e(it)}
                )
    }

    /**
     * Unlike the two-argument overload, this one also passes questionUuid and inspectionId into
     * DeleteImage.Params; success and failure are handled the same way.
     */
    fun deleteImage(baseDirectory: File, fileName: String, questionUuid: String?, inspectionId: Long) {
        deleteImage(viewModelScope, DeleteImage.Params(baseDirectory, fileName, questionUuid, inspectionId),
                onSuccess = {_imageDeleted.value = fileName},
                onError = {Timber.e(it)}
        )
    }

}
