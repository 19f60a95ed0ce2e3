/*
 * Runs a full-screen camera dialog that takes photos with CameraX or picks them through the system
 * document picker, then hands the image bytes or streams to CameraViewModel along with the owner
 * type, uuid and inspection id from the navigation arguments. When the view is created, it
 * resolves the output folder and wires the buttons. Inside a post on the viewfinder, it binds the
 * Preview and ImageCapture use cases and subscribes to throttled capture clicks. Each shot is
 * written to an in-memory stream, which the capture callback stores in outputStream before
 * imageSavedListener routes it to the view model by owner type. LiveData from the view model
 * drives the progress overlay, the thumbnail, the counter badge and the single-image lock.
 */
package com.taltavel.androidnativeclient.photopicker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.google.common.util.concurrent.ListenableFuture
import com.jakewharton.rxbinding3.view.clicks
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.CameraFragmentBinding
import com.taltavel.androidnativeclient.di.createCameraViewModel
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.inspection.InspectionViewModel
import com.taltavel.androidnativeclient.navigateSafe
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CameraFragment : DialogFragment() {

    private val args by navArgs<CameraFragmentArgs>()

    private var camera: Camera? = null
    private var preview: Preview? = null
    /**
     * Stays null until the provider listener in bindCameraUseCases builds it, so the capture
     * handler and the orientation listener both use safe calls and do nothing before binding
     * completes.
     */
    var imageCapture: ImageCapture? = null

    private lateinit var outputDirectory: File
    private lateinit var mainExecutor: Executor
    /**
     * Stays -1 until the viewfinder's post callback runs, because the PreviewView has no display
     * before it is attached and laid out.
     */
    private var displayId: Int = -1

    /**
     * Starts at OFF. It is copied onto imageCapture at each capture, so a change from
     * toggleFlashMode takes effect on the next shot.
     */
    @ImageCapture.FlashMode
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    private lateinit var inspectionViewModel: InspectionViewModel
    private lateinit var cameraViewModel: CameraViewModel

    /**
     * Decides which view model handler receives a captured or picked image, and whether the owner
     * uuid is used alone or combined with the inspection id.
     */
    enum class OwnerType {
        QUESTION_PHOTO,
        ACTION,
        QUESTION_LIST
    }

    /**
     * Created lazily on first access, so the same listener instance is enabled in onViewCreated
     * and disabled in onDestroyView.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return
                }

                // Monitors orientation values to determine the target rotation value
                val rotation: Int = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                imageCapture?.targetRotation = rotation
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs callbacks on the main thread. Both the takePicture callback and the camera provider
        // listener use it, so it has to exist before onViewCreated.
        mainExecutor = ContextCompat.getMainExecutor(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created on attach, so it is ready before onCreateView hands it to the binding.
        cameraViewModel = createCameraViewModel(null)

        // inspectionViewModel is a lateinit that is set only when an inspection id is given, so
        // every later use must sit behind the same nonzero check, as the questionImagesCount
        // observer does.
        if (args.inspectionId != 0L) {
            inspectionViewModel = createInspectionViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<CameraFragmentBinding>(
            inflater,
            R.layout.camera_fragment,
            container,
            false
        )

        // Passing the view model and a lifecycle owner lets the layout's binding expressions read
        // and observe the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = cameraViewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops sensor updates, pairing with the enable call in onViewCreated.
        orientationEventListener.disable()
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orientationEventListener.enable()

        // An empty or null folder argument writes to the base images directory. Otherwise a
        // subdirectory named by the argument is used, and the same value is passed on when
        // navigating to review.
        outputDirectory = if (args.folder.isNullOrEmpty()) {
            requireContext().getOutputDirectoryImages()
        } else {
            File(requireContext().getOutputDirectoryImages(), args.folder)
        }

        if (!outputDirectory.exists()) {
            // mkdir creates only the final directory, not any missing parents, and its boolean
            // result is ignored.
            outputDirectory.mkdir()
        }

        requireView().findViewById<MaterialButton>(R.id.pickFromGalleryButton).setOnClickListener {
            openGalleryPicker()
        }

        requireView().findViewById<FrameLayout>(R.id.thumbnailFrame).setOnClickListener {
            // navigate to review the selected images
            navigateToReviewSelectedImages()
        }

        requireView().findViewById<MaterialButton>(R.id.flashModeButton).setOnClickListener {
            toggleFlashMode()
        }

        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener {
            findNavController().popBackStack()
        }

        // Posting defers this work until the viewfinder is attached and has a display. Both
        // displayId and bindCameraUseCases read that display.
        requireView().findViewById<PreviewView>(R.id.viewFinder).post {
            displayId = requireView().findViewById<PreviewView>(R.id.viewFinder).display.displayId

            requireView().findViewById<ImageButton>(R.id.cameraCaptureButton).clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    imageCapture?.let { imageCapture ->
                        val metadata = ImageCapture.Metadata()
                        // Each capture writes into its own stream, so onImageSaved passes on only
                        // the bytes of this shot and not those of another one.
                        val captureStream = ByteArrayOutputStream()

                        val outputOptions =
                            ImageCapture.OutputFileOptions.Builder(captureStream)
                                .setMetadata(metadata)
                                .build()

                        // Applies the current toggle state just before shooting instead of at
                        // build time, because flashMode can change after binding.
                        imageCapture.flashMode = flashMode

                        imageCapture.takePicture(
                            outputOptions,
                            mainExecutor,
                            object : ImageCapture.OnImageSavedCallback {
                                override fun onError(exc: ImageCaptureException) =
                                    imageSavedListener.onError(exc)

                                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                                    // Publishes this shot's bytes to the shared field right before
                                    // the listener reads it. Both run on mainExecutor, so the
                                    // assignment and the read happen in sequence.
                                    outputStream = captureStream
                                    imageSavedListener.onImageSaved(outputFileResults)
                                }
                            }
                        )

                        // Briefly flash the screen white to signal the capture
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The cast assumes the fragment's root view is a FrameLayout. The
                            // white foreground appears 100 ms after the tap and is cleared 50 ms
                            // later.
                            val container = view as FrameLayout
                            container.postDelayed({
                                container.foreground = ColorDrawable(Color.WHITE)
                                container.postDelayed(
                                    { container.foreground = null }, 50
                                )
                            }, 100)
                        }
                    }
                }
            // Called from inside the post so that the display metrics and rotation it reads are
            // available.
            bindCameraUseCases()
        }

        cameraViewModel.showProgressBar.observe(viewLifecycleOwner, {
            // Hiding is delayed by 500 ms and looks the view up again with safe calls, because the
            // view may already be gone by then. Showing happens immediately.
            if (!it) {
                Handler().postDelayed({
                    view?.findViewById<FrameLayout>(R.id.cameraProgressBar)?.visibility =
                        View.GONE
                }, 500)
            } else {
                requireView().findViewById<FrameLayout>(R.id.cameraProgressBar)?.visibility =
                    View.VISIBLE
            }
        })

        // Actions are keyed by their uuid alone. Question owners combine uuid and inspection id,
        // so uuid "q1" with inspection 42 becomes "q1_42". This key must match the one the view
        // model stores images under.
        val ownerUuid =
            if (args.ownerType == OwnerType.ACTION)
                args.uuid
            else
                "${args.uuid}_${args.inspectionId}"

        // The list's first entry becomes the thumbnail and its size becomes the badge number. When
        // multiple images are not allowed, one stored image hides the capture button and disables
        // the gallery picker until the list is empty again.
        cameraViewModel.observeImagesByOwnerUuid(ownerUuid).observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                requireView().findViewById<FrameLayout>(R.id.thumbnailFrame).visibility = View.VISIBLE
                setLastSelectedThumbnail(list.first().fileName)

                requireView().findViewById<TextView>(R.id.counterBadge).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.counterBadge).text = list.size.toString()

                if (!args.allowMultiple) {
                    requireView().findViewById<ImageButton>(R.id.cameraCaptureButton).visibility = View.INVISIBLE
                    requireView().findViewById<MaterialButton>(R.id.pickFromGalleryButton).isEnabled = false
                }
            } else {
                requireView().findViewById<FrameLayout>(R.id.thumbnailFrame).visibility = View.GONE
                requireView().findViewById<ImageButton>(R.id.cameraCaptureButton).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.pickFromGalleryButton).isEnabled = true
            }
        }

        // A change in the question image count triggers a reload of the inspection from the
        // database. This only happens when an inspection id was supplied, which is the case where
        // inspectionViewModel was created.
        cameraViewModel.questionImagesCount.observe(viewLifecycleOwner) {
            if (args.inspectionId != 0L) {
                inspectionViewModel.reloadFromDatabase(args.inspectionId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks do nothing. On success, the progress overlay appears here on
        // the main thread, and only a false emission from showProgressBar hides it again.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            requireView().findViewById<FrameLayout>(R.id.cameraProgressBar).visibility = View.VISIBLE
            // Stream opening and view model handling run on the IO dispatcher, off the main
            // thread.
            lifecycleScope.launch(Dispatchers.IO) {
                when (requestCode) {
                    PICK_FROM_GALLERY_REQUEST_CODE -> {
                        // A single pick arrives in data.data and a multiple pick arrives in
                        // clipData. Each present block is handled independently, and
                        // openInputStream returning null throws because of the non-null assertion.
                        data?.data?.also { uri ->
                            val stream = requireContext().contentResolver.openInputStream(uri)!!

                            if (args.ownerType == OwnerType.ACTION) {
                                cameraViewModel.handleActionImageCapturedFromGallery(
                                    listOf(stream),
                                    args.uuid,
                                    outputDirectory
                                )
                            } else {
                                cameraViewModel.handleInspectionImagesPickedFromGallery(
                                    listOf(stream),
                                    outputDirectory,
                                    args.uuid,
                                    args.inspectionId,
                                    args.ownerType,
                                )
                            }
                        }

                        data?.clipData?.let { dataClipData ->
                            val list = mutableListOf<InputStream>()
                            // Opens one stream per selected item in clip order, so the view model
                            // receives a list with one stream for each chosen image.
                            for (i in 0 until dataClipData.itemCount) {
                                val item = dataClipData.getItemAt(i)
                                val uri = item.uri
                                list.add(requireContext().contentResolver.openInputStream(uri)!!)
                            }

                            if (args.ownerType == OwnerType.ACTION) {
                                cameraViewModel.handleActionImageCapturedFromGallery(
                                    list,
                                    args.uuid,
                                    outputDirectory
                                )
                            } else {
                                cameraViewModel.handleInspectionImagesPickedFromGallery(
                                    list,
                                    outputDirectory,
                                    args.uuid,
                                    args.inspectionId,
                                    args.ownerType
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun bindCameraUseCases() {
        val defaultDisplay = requireView().findViewById<PreviewView>(R.id.viewFinder).display
        // Uses the real display size, including system bars, so the ratio reflects the whole
        // screen.
        val metrics = DisplayMetrics().also { defaultDisplay.getRealMetrics(it) }

        val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)

        val rotation =
            requireView().findViewById<PreviewView>(R.id.viewFinder).display.rotation

        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // The future completes asynchronously, and the listener below runs on mainExecutor once
        // the process-wide provider is ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener(
            postRunnable@{
                val cameraProvider = cameraProviderFuture.get()

                // Clears any earlier bindings so that calling this again replaces the use cases
                // instead of adding to them.
                cameraProvider.unbindAll()

                // Preview
                preview = Preview.Builder()
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .build()

                // Minimize-latency mode with the screen's aspect ratio and the current rotation.
                // The orientation listener later updates the rotation as the device turns.
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .build()

                try {
                    // A variable number of use-cases can be passed here -
                    // camera provides access to CameraControl & CameraInfo
                    camera =
                        cameraProvider.bindToLifecycle(
                            viewLifecycleOwner,
                            cameraSelector,
                            preview,
                            imageCapture
                        )

                    // The surface provider is attached after binding, so the preview starts
                    // drawing into the viewfinder.
                    preview?.setSurfaceProvider(requireView().findViewById<PreviewView>(R.id.viewFinder).surfaceProvider)
                } catch (exc: Exception) {
                    // A binding failure is only logged. In that case camera stays unset, but
                    // imageCapture has already been assigned above.
                    Timber.e(exc)
                }

            }, mainExecutor
        )
    }

    /**
     * Picks whichever standard ratio is closer to the screen's long-to-short ratio, with ties
     * going to 4:3. For example, 1080x2340 gives 2.17, which is 0.83 away from 1.33 and 0.39 away
     * from 1.78, so the result is 16:9. A 1440x1080 screen gives exactly 1.33, so the result is
     * 4:3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /**
     * Holds the bytes of the latest saved capture, which onImageSaved reads.
     */
    var outputStream = ByteArrayOutputStream()

    /**
     * Receives delegated calls from the per-capture callback and reads the stream from
     * outputStream, not from the OutputFileResults argument.
     */
    private val imageSavedListener = object : ImageCapture.OnImageSavedCallback {
        override fun onError(exc: ImageCaptureException) {
            Timber.e(exc)
        }

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // Every owner type passes the same stream, uuid and output folder. QUESTION_LIST
            // differs from QUESTION_PHOTO only by the trailing false argument, and ACTION omits
            // the inspection id.
            when (args.ownerType) {
                OwnerType.QUESTION_PHOTO -> {
                    cameraViewModel.handleInspectionImageCapturedFromCamera(
                        outputDirectory,
                        outputStream,
                        args.uuid,
                        args.inspectionId
                    )
                }
                OwnerType.ACTION -> {
                    cameraViewModel.handleActionImageCapturedFromCamera(
                        outputStream,
                        args.uuid,
                        outputDirectory
                    )
                }
                OwnerType.QUESTION_LIST -> {
                    cameraViewModel.handleInspectionImageCapturedFromCamera(
                        outputDirectory,
                        outputStream,
                        args.uuid,
                        args.inspectionId,
                        false
                    )
                }
            }
        }
    }

    /**
     * Prefers a file named after the original with "_merged.jpg" appended when it exists. For
     * example, "a.jpg" is shown as "a.jpg_merged.jpg" if that file is present.
     */
    private fun setLastSelectedThumbnail(fileName: String) {
        val file = File(outputDirectory, fileName)
        val fileMerged = File(outputDirectory, "${fileName}_merged.jpg")
        val fileToShow = if (fileMerged.exists()) {
            fileMerged
        } else {
            file
        }

        // Both Glide caches are skipped so that a file rewritten under the same name is reloaded
        // from disk instead of showing a stale image. The post and the safe call guard against the
        // view not being ready or having gone away.
        requireView().findViewById<ImageView>(R.id.thumbnail).post {
            requireView().findViewById<ImageView>(R.id.thumbnail)?.let {
                Glide
                    .with(it)
                    .load(fileToShow)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(it)
            }
        }
    }

    private fun openGalleryPicker() {
        // The broad type combined with EXTRA_MIME_TYPES limits the document picker to images.
        // Whether several items can be chosen follows the allowMultiple argument.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).also {
            it.type = "*/*"
            it.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
            it.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, args.allowMultiple)
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }

        // The result comes back to onActivityResult under this request code.
        startActivityForResult(intent, PICK_FROM_GALLERY_REQUEST_CODE)
    }

    private fun navigateToReviewSelectedImages() {

        // Forwards the same owner identity and options to the review screen, with a null folder
        // replaced by an empty string.
        val action = CameraFragmentDirections.actionCameraFragmentToReviewImagesFragment(
            uuid = args.uuid,
            ownerType = args.ownerType,
            inspectionId = args.inspectionId,
            allowDrawingOver = args.allowDrawingOver,
            allowMultiple = args.allowMultiple,
            folder = args.folder ?: ""
        )

        findNavController().navigateSafe(action)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy while the fragment is still attached, so requireContext is
        // valid here.
        tearDownCamera()
        super.onDestroy()
    }


    private fun tearDownCamera() {
        val listenableFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(requireContext())
        // Waits for the provider asynchronously on the main thread and then requests an
        // asynchronous shutdown.
        listenableFuture.addListener(Runnable {
            val cameraProvider = listenableFuture.get()
            cameraProvider.shutdownAsync()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun toggleFlashMode() {
        // Cycles OFF to ON to AUTO and back to OFF. Any other value is left unchanged, and the
        // button icon follows the new mode.
        flashMode = when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_OFF
            ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_AUTO
            ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_ON
            else -> flashMode
        }
        requireView().findViewById<MaterialButton>(R.id.flashModeButton).setIconResource(
            when (flashMode) {
                ImageCapture.FLASH_MODE_ON -> R.drawable.ic_flash_on
                ImageCapture.FLASH_MODE_OFF -> R.drawable.ic_flash_off
                else -> R.drawable.ic_flash_auto
            }
        )
    }

    override fun getTheme(): Int {
        // Gives the dialog its own style.
        return R.style.DialogTheme
    }

    companion object {
        const val MY_PERMISSIONS_REQUEST_CAMERA = 1001

        private const val PICK_FROM_GALLERY_REQUEST_CODE = 1002
        /**
         * Reference values used by aspectRatio. 4:3 is about 1.33 and 16:9 is about 1.78.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }
}
