/*
 * Gives the barcode screen a CameraX ProcessCameraProvider through LiveData. The provider is
 * requested on the first read of processCameraProvider and delivered when its future completes.
 * The LiveData lives in the AndroidViewModel, so it outlasts a single fragment view.
 */
package com.taltavel.androidnativeclient.inspection

import android.app.Application

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.concurrent.ExecutionException

import timber.log.Timber

class BarcodeViewModel(application: Application) : AndroidViewModel(application) {
  /**
   * Stays null until the first read of processCameraProvider, which marks that the provider has
   * not yet been requested.
   */
  private var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null

  val processCameraProvider: LiveData<ProcessCameraProvider>
    get() {
      // Only the first read starts the request. Later reads return the same LiveData, so observers
      // share one provider result.
      if (cameraProviderLiveData == null) {
        cameraProviderLiveData = MutableLiveData()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(getApplication())
        // The listener runs on the main executor, which allows setValue because LiveData needs
        // setValue on the main thread. If get fails, the error is only logged and the LiveData
        // never receives a value.
        cameraProviderFuture.addListener({
          try {
            cameraProviderLiveData!!.setValue(cameraProviderFuture.get())
          } catch (e: ExecutionException) {
            Timber.e(e)
          } catch (e: InterruptedException) {
            Timber.e(e)
          }
        }, ContextCompat.getMainExecutor(getApplication()))
      }
      return cameraProviderLiveData!!
    }
}
