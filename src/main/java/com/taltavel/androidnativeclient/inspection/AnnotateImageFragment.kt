/*
 * Lets the user draw over a question's image, then save or remove that drawing. onAttach creates
 * both view models and starts loading the question item. When the item arrives, handleResponse
 * wires the buttons and loads the source bitmap with Glide. Only once that bitmap is ready does it
 * create a DrawOverlayView of the same size. Done either saves the overlay together with a
 * flattened copy of frame and drawing, or deletes the annotation when nothing was drawn, and each
 * view model's completion signal closes the screen.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.AnnotateImageFragmentBinding
import com.taltavel.androidnativeclient.di.createAnnotateImageViewModel
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.extensions.convertBase64toBitmap
import com.taltavel.androidnativeclient.extensions.createImageFileName
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.usecases.ImageFileCreator
import com.taltavel.androidnativeclient.photopicker.DrawOverlayView
import com.taltavel.androidnativeclient.photopicker.PenColor
import java.io.File

private val AnnotateImageFragment.doneButton get() = requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.doneButton)
private val AnnotateImageFragment.resetAnnotation get() = requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.resetAnnotation)
private val AnnotateImageFragment.imageToAnnotate get() = requireView().findViewById<android.widget.ImageView>(R.id.imageToAnnotate)
private val AnnotateImageFragment.imageFrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.imageFrameLayout)

class AnnotateImageFragment : LumiformAnalyticsBaseFragment() {
    private lateinit var inspectionViewModel: InspectionViewModel
    private lateinit var annotateImageViewModel: AnnotateImageViewModel
    private lateinit var drawOverlayView: DrawOverlayView
    private lateinit var outputDirectory: File

    private val args: AnnotateImageFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        annotateImageViewModel = createAnnotateImageViewModel()
        inspectionViewModel = createInspectionViewModel()
        // The fetch starts before any view exists; its result is picked up in onViewCreated
        // through the item LiveData, which delivers its latest value to a new observer.
        inspectionViewModel.fetchQuestionItem(args.questionUuid, args.inspectionId)
        outputDirectory = requireContext().getOutputDirectoryImages()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding =
            DataBindingUtil.inflate<AnnotateImageFragmentBinding>(
                inflater,
                R.layout.annotate_image_fragment,
                container,
                false
            )
        binding.lifecycleOwner = this
        binding.viewModel = annotateImageViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inspectionViewModel.item.observe(viewLifecycleOwner, Observer {
            handleResponse(it)
        })

        // Closes the screen once the save requested by the done button has finished.
        inspectionViewModel.annotationImageOverlayUpdated.observe(viewLifecycleOwner, Observer {
            if (it) {
                findNavController().popBackStack()
            }
        })

        annotateImageViewModel.annotationDeleted.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Leave this screen first, then reload with shouldNotifyAdapter so the
                // inspection screen's list shows the image without its drawing.
                findNavController().popBackStack()
                inspectionViewModel.reloadFromDatabase(args.inspectionId, shouldNotifyAdapter = true)
            }
        })
    }

    private fun handleResponse(item: Item) {
        // The first stored image's file name is reused as the base name, so saving again targets
        // the same files; with no stored image a fresh name is made.
        val imageFileName = if(!item.filledResponse?.images.isNullOrEmpty()) {
            item.filledResponse?.images?.get(0)?.fileName!!
        } else {
            createImageFileName(".image")
        }

        doneButton.setOnClickListener {
            // The overlay is lateinit and only assigned after Glide delivers the bitmap, so a tap
            // before then is ignored rather than throwing.
            if (!::drawOverlayView.isInitialized) return@setOnClickListener
            // An empty drawing is treated as removing the annotation instead of saving a blank
            // overlay.
            if (drawOverlayView.isClear()) {
                annotateImageViewModel.deleteAnnotation(args.questionUuid, args.inspectionId, outputDirectory)
            } else {
                inspectionViewModel.updateAnnotationImageOverlayEncodedBytes(
                    outputDirectory,
                    imageFileName,
                    drawOverlayView.drawViewToBitmap(),
                    getBitmapCombinedWithOverlay(),
                    item
                )
            }
        }

        // For a file name of "abc.jpg" this gives "abc.jpg_overlay.jpg" in the output directory.
        val overviewOverlayFile = File(outputDirectory, "${imageFileName}_overlay.jpg")

        resetAnnotation.setOnClickListener {
            if (!::drawOverlayView.isInitialized) return@setOnClickListener
            drawOverlayView.clear()
        }

        // Posting defers the load until the view's message queue runs, after the pending layout
        // pass.
        imageToAnnotate.post {
            var image: Bitmap? = null

            // A stored image file by id takes precedence over the inline base64 image.
            if (item.params?.imageId != null) {
                val imageFileCreator = ImageFileCreator(outputDirectory)
                image = imageFileCreator.getFromFile(item.params!!.imageId!!)
            } else {
                item.params?.image?.let { image = it.convertBase64toBitmap() }
            }

            // Memory and disk caching are both turned off for this bitmap.
            Glide
                .with(imageToAnnotate)
                .asBitmap()
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .addListener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide apply its normal failure handling to the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null && target != null) {
                            // Because this listener returns true, Glide will not set the bitmap
                            // itself, so it is handed to the target here with no transition.
                            target.onResourceReady(resource, null)
                            // The drawing overlay is sized to the loaded bitmap.
                            drawOverlayView =
                                DrawOverlayView(
                                    requireContext(), null,
                                    resource.width,
                                    resource.height,
                                    overviewOverlayFile
                                )
                            // New drawings start with the red pen.
                            drawOverlayView.color = drawOverlayView.resources.getColor(PenColor.RED.resourceColor)
                            imageFrameLayout.addView(drawOverlayView)
                        }
                        // Signals that the listener already delivered the resource to the target.
                        return true
                    }
                }).into(imageToAnnotate)
        }
    }

    // Renders the image frame and crops it to the bounds of the overlay.
    private fun getBitmapCombinedWithOverlay(): Bitmap {
        // Renders the whole frame, image and strokes together, into an ARGB_8888 bitmap the size
        // of the frame.
        val bmOverlay = Bitmap.createBitmap(
            imageFrameLayout.width,
            imageFrameLayout.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmOverlay)
        imageFrameLayout.draw(canvas)
        // Crops to the overlay's position within the frame; for example, a 1080x1000 overlay at
        // top 200 keeps rows 200 to 1199. It needs drawOverlayView assigned and laid out inside
        // the frame, which the done button's check provides, or createBitmap rejects the bounds.
        return Bitmap.createBitmap(
            bmOverlay, drawOverlayView.left, drawOverlayView.top,
            drawOverlayView.width, drawOverlayView.height
        )
    }
}
