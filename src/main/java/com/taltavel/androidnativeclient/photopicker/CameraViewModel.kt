/*
 * Passes camera and gallery images to use cases and exposes progress-bar visibility and an image
 * count as LiveData. Each handler calls its use case with viewModelScope, the Params built from
 * its arguments, a success callback and then a failure callback. The inspection handlers store the
 * count that their use case returns in questionImagesCount. The action handlers only hide the
 * progress bar. Every failure callback hides the progress bar and logs the exception with Timber,
 * so no exception reaches the caller.
 */
package com.taltavel.androidnativeclient.photopicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltavel.androidnativeclient.photopicker.usecases.ObserveImagesByOwnerUuid
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessActionImageFromCamera
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessActionImageFromGallery
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessImageCapturedFromCamera
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessImagesPickedFromGallery
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import timber.log.Timber

/**
 * The four processing use cases stay private and are reached only through the handlers below;
 * observeImagesByOwnerUuid is public so callers can use it directly.
 */
class CameraViewModel @Inject constructor(private val proccessActionImageFromCamera: ProccessActionImageFromCamera,
                                          private val proccessActionImageFromGallery: ProccessActionImageFromGallery,
                                          private val proccessImageCapturedFromCamera: ProccessImageCapturedFromCamera,
                                          private val proccessImagesPickedFromGallery: ProccessImagesPickedFromGallery,
                                          val observeImagesByOwnerUuid: ObserveImagesByOwnerUuid) : ViewModel() {


    /**
     * Written only in this class; the UI observes showProgressBar, which goes true when a capture
     * starts and false in either callback.
     */
    private val _showProgressBar = MutableLiveData<Boolean>()
    val showProgressBar: LiveData<Boolean> get() = _showProgressBar
    /**
     * Stays unset until an inspection handler's use case succeeds, then holds the count that its
     * success callback receives.
     */
    private val _questionImagesCount = MutableLiveData<Int>()
    val questionImagesCount : LiveData<Int> get() = _questionImagesCount

    /**
     * Images picked from gallery; the last params flag is true unless the owner is the question list.
     */
    fun handleInspectionImagesPickedFromGallery(inputStreams: List<InputStream>, baseDirectory: File, ownerUuid: String, inspectionId: Long, ownerType: CameraFragment.OwnerType) {
        // The success callback receives the count from the use case and publishes it before hiding
        // the progress bar.
        this.proccessImagesPickedFromGallery.invoke(viewModelScope, ProccessImagesPickedFromGallery.Params(inputStreams, baseDirectory, ownerUuid, inspectionId, ownerType != CameraFragment.OwnerType.QUESTION_LIST),
                { countImagesOnFolder -> _questionImagesCount.value = countImagesOnFolder
                    _showProgressBar.postValue(false)},
                { exception ->  _showProgressBar.postValue(false)
                    Timber.e(exception)})
    }

    /**
     * shouldInsertInTable defaults to true and is passed unchanged as the last Params field.
     */
    fun handleInspectionImageCapturedFromCamera(baseDirectory: File, outputStream: OutputStream, ownerUuid: String, inspectionId: Long, shouldInsertInTable : Boolean = true) {
        // Shown before the use case starts so it stays visible for the whole capture; both
        // callbacks below set it back to false.
        _showProgressBar.value = true
        this.proccessImageCapturedFromCamera.invoke(viewModelScope, ProccessImageCapturedFromCamera.Params(baseDirectory, outputStream, ownerUuid, inspectionId, shouldInsertInTable),
                { countImagesOnFolder ->  _questionImagesCount.value = countImagesOnFolder
                    _showProgressBar.value = false},
                { exception ->
                    Timber.e(exception)
                    _showProgressBar.value = false
                })
    }

    /**
     * Unlike the inspection capture, the success callback takes no count, so questionImagesCount
     * is left unchanged.
     */
    fun handleActionImageCapturedFromCamera(outputStream: OutputStream, ownerUuid: String, folder: File) {
        _showProgressBar.postValue(true)
        this.proccessActionImageFromCamera.invoke(viewModelScope, ProccessActionImageFromCamera.Params(outputStream, ownerUuid, folder),
                { _showProgressBar.postValue(false) },
                {
                    exception ->
                    _showProgressBar.postValue(false)
                    Timber.e(exception)
                })
    }

    /**
     * Takes a list of streams for one owner and folder; success and failure both only hide the
     * progress bar.
     */
    fun handleActionImageCapturedFromGallery(inputStreams: List<InputStream>, ownerUuid: String, folder: File) {
        this.proccessActionImageFromGallery.invoke(viewModelScope, ProccessActionImageFromGallery.Params(inputStreams, ownerUuid, folder),
                {
                    _showProgressBar.postValue(false) },
                { exception ->
                    _showProgressBar.postValue(false)
                    Timber.e(exception)
                })

    }
}
