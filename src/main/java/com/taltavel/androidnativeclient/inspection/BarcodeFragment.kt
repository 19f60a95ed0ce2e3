/*
 * Camera frames are analysed on one background thread created in onCreate and shut down in
 * onDestroy, with one ZXing reader reused for every frame. A hit is posted to the main thread,
 * where the barcodeFound flag lets only the first result through. The camera starts only once
 * permission is held, either at view creation or after the permission result.
 */
package com.taltavel.androidnativeclient.inspection

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * Scans a barcode or QR code for the question that BaseInspectionFragment recorded in
 * InspectionViewModel.barcodeQuestionReading: the camera preview runs with a frame analysis that
 * decodes each frame, and the first text found is saved through saveBarcode before going back.
 */
class BarcodeFragment : LumiformAnalyticsBaseFragment() {
  private lateinit var barcodeViewModel: BarcodeViewModel
  private lateinit var inspectionViewModel: InspectionViewModel
  private lateinit var analysisExecutor: ExecutorService
  /**
   * TRY_HARDER makes ZXing spend more time on each frame for better recognition; decodeWithState
   * reuses these hints.
   */
  private val reader = MultiFormatReader().apply {
    setHints(mapOf(DecodeHintType.TRY_HARDER to true))
  }
  private var barcodeFound = false

  /** Decodes each camera frame; the first text found is handed to onBarcodeFound on the main thread. */
  val analyzer = ImageAnalysis.Analyzer { image ->
    val rawValue = image.use { decode(it) }
    if (rawValue != null) {
      // Runs on the analysis thread; posting moves the result to the main thread, and a null view
      // drops it.
      view?.post { onBarcodeFound(rawValue) }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Scoped to this fragment, so it lives as long as the fragment does, including across
    // configuration changes.
    barcodeViewModel = ViewModelProvider(this).get(BarcodeViewModel::class.java)
    inspectionViewModel = createInspectionViewModel()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    analysisExecutor = Executors.newSingleThreadExecutor()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.barcode_fragment, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<ImageView>(R.id.backButton).setOnClickListener {
      findNavController().popBackStack()
    }
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED) {
      startCamera()
    } else {
      // The answer arrives in onRequestPermissionsResult; a denial leaves the screen with no
      // preview and only the back button.
      requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() &&
        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      startCamera()
    }
  }

  private fun startCamera() {
    // Observed with the view lifecycle, so a recreated view binds again and a destroyed one stops
    // receiving.
    barcodeViewModel.processCameraProvider.observe(viewLifecycleOwner) { cameraProvider ->
      bindCameraUseCases(cameraProvider)
    }
  }

  private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
    val viewFinder = requireView().findViewById<PreviewView>(R.id.viewFinder)
    val preview = Preview.Builder().build()
    val imageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
    imageAnalysis.setAnalyzer(analysisExecutor, analyzer)
    try {
      // Clears earlier bindings so that a repeated delivery of the provider does not bind the use
      // cases twice.
      cameraProvider.unbindAll()
      cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA,
          preview, imageAnalysis)
      preview.setSurfaceProvider(viewFinder.surfaceProvider)
    } catch (e: Exception) {
      // A bind failure is only logged, and the preview stays empty.
      Timber.e(e)
    }
  }

  /**
   * Decodes the luminance (Y) plane of one frame; null when the frame holds no readable code.
   */
  private fun decode(image: ImageProxy): String? {
    val plane = image.planes[0]
    val buffer = plane.buffer
    val data = ByteArray(buffer.remaining())
    buffer.get(data)
    // The row stride is used as the data width and the crop is the frame size: a 640x480 frame
    // with rowStride 704 reads 704-byte rows and decodes the left 640 columns.
    val source = PlanarYUVLuminanceSource(data, plane.rowStride, image.height, 0, 0,
        image.width, image.height, false)
    return try {
      reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: ReaderException) {
      null
    } finally {
      // reset clears the state kept by decodeWithState, so each frame starts fresh; the reader is
      // only touched from the single analysis thread.
      reader.reset()
    }
  }

  private fun onBarcodeFound(rawValue: String) {
    // Frames analysed after the first hit are ignored, so the answer is saved and the screen left once.
    if (barcodeFound || !isAdded) return
    barcodeFound = true
    inspectionViewModel.saveBarcode(rawValue)
    findNavController().popBackStack()
  }

  override fun onDestroy() {
    // shutdown lets an analysis that is already queued finish; its posted result is then dropped
    // by the view check or the isAdded check.
    analysisExecutor.shutdown()
    super.onDestroy()
  }

  companion object {
    /**
     * Only matches the permission request to its result.
     */
    private const val CAMERA_PERMISSION_REQUEST_CODE = 1003
  }
}
