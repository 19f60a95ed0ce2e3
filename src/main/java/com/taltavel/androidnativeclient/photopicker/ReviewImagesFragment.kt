/*
 * Shows the images stored for one owner, lets the user pick one from a thumbnail strip, delete it,
 * or draw over it and save the drawing. onAttach resolves the image directory and view models from
 * the navigation arguments, onViewCreated observes the owner's images and wires the buttons, and
 * selectImage loads the chosen file with Glide and puts a fresh DrawOverlayView over it. Edit
 * mode, color-selection mode, the selected pen color and the overlay view are state shared with
 * the base fragment. The edit, undo and save paths assume an overlay exists, which happens only
 * after a successful load. When a non-zero inspection id is given, changes reported by the review
 * view model trigger a reload of the inspection view model.
 */
package com.taltavel.androidnativeclient.photopicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ReviewImagesFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.di.createReviewImagesViewModel
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.inspection.InspectionViewModel
import com.taltavel.androidnativeclient.photopicker.model.ImageModel
import java.io.File

/**
 * Reads and writes outputDirectory, imagesList, drawOverlayView, isInEditMode,
 * isInColorSelectionMode and selectedColor, none of which it declares itself.
 */
class ReviewImagesFragment : BaseReviewImageFragment() {

    /**
     * The arguments pick the folder, the owner key for the image query, whether an inspection is
     * involved (a non-zero inspectionId), and whether multiple selection and drawing are enabled.
     */
    internal val args: ReviewImagesFragmentArgs by navArgs()
    /**
     * Set synchronously by selectImage before its image loads; it stays null until the first
     * selection, and the delete button does nothing while it is null.
     */
    private var imageSelected: ImageModel? = null
    private lateinit var reviewImagesViewModel: ReviewImagesViewModel
    /**
     * Initialized only when args.inspectionId is non-zero, and every use below sits behind the
     * same check; touching it otherwise throws UninitializedPropertyAccessException.
     */
    private lateinit var inspectionViewModel: InspectionViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        reviewImagesViewModel = createReviewImagesViewModel()
        // A null or empty folder means the base images directory; otherwise the folder is a
        // subdirectory of it, so folder "q1" gives <images>/q1.
        outputDirectory = if (args.folder.isNullOrEmpty()) {
            requireContext().getOutputDirectoryImages()
        } else {
            File(requireContext().getOutputDirectoryImages(), args.folder)
        }
        // The adapter gets the same directory, so the thumbnails and the large preview resolve
        // file names against one place.
        reviewImagesViewModel.imagesAdapter.outputDirectory = outputDirectory
        if (args.inspectionId != 0L) {
            inspectionViewModel = createInspectionViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ReviewImagesFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.review_images_fragment,
            container,
            false,
        )
        // Without a lifecycle owner, LiveData bound in the layout would not be observed and the
        // views would not update.
        binding.lifecycleOwner = this
        binding.viewModel = reviewImagesViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Action owners are keyed by uuid alone; other owners combine uuid and inspection id, so
        // uuid "a1" with inspectionId 7 gives "a1_7".
        val owner = if (args.ownerType == CameraFragment.OwnerType.ACTION) {
            args.uuid
        } else {
            "${args.uuid}_${args.inspectionId}"
        }
        // Each emission replaces imagesList and reselects an image, so the preview resets whenever
        // the stored images change. In multiple mode union builds an ordered set, so the
        // placeholder stays first and any item equal to one already present is dropped.
        reviewImagesViewModel.observeImagesByOwnerUuid(owner).observe(
            viewLifecycleOwner,
            { imagesList ->
                this.imagesList =
                    if (args.allowMultiple) {
                        // With multiple selection, an empty placeholder item at position 0
                        // serves as the "new capture" entry.
                        listOf(ImageModel("", null, null)).union(
                            imagesList,
                        ).toList()
                    } else {
                        imagesList
                    }
                reviewImagesViewModel.imagesAdapter.submitList(this.imagesList)

                // The first real image sits at index 1 when the placeholder is present: three
                // stored images give a list of four and select index 1, while a list holding only
                // the placeholder selects nothing.
                if (args.allowMultiple && this.imagesList.size > 1) {
                    selectImage(1)
                } else if (!args.allowMultiple && this.imagesList.isNotEmpty()) {
                    selectImage(0)
                }
            },
        )

        // Both observers touch inspectionViewModel, so they are registered only when onAttach
        // created it.
        if (args.inspectionId != 0L) {
            reviewImagesViewModel.questionImagesUpdated.observe(viewLifecycleOwner) {
                inspectionViewModel.reloadFromDatabase(args.inspectionId)
            }
            reviewImagesViewModel.imageDeleted.observe(viewLifecycleOwner) {
                // Only a true value counts; the inspection reloads with adapter notification
                // before the screen closes.
                if (it == true) {
                    inspectionViewModel.reloadFromDatabase(args.inspectionId, shouldNotifyAdapter = true)
                    findNavController().popBackStack()
                }
            }
        }

        reviewImagesViewModel.imagesAdapter.allowMultiple = args.allowMultiple
        // Position 0 is the placeholder only in multiple mode; in single mode it is a real image
        // and is selected like any other.
        reviewImagesViewModel.imagesAdapter.itemClickListener = { position, _ ->
            if (position == 0 && args.allowMultiple) {
                // The placeholder item leads back to capturing.
                findNavController().popBackStack()
            } else {
                selectImage(position)
            }
        }
        if (args.allowDrawingOver) {
            requireView().findViewById<MaterialButton>(R.id.editCurrentImageButton).visibility =
                View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.editCurrentImageButton)
                .setOnClickListener {
                    // The overlay is null before the first successful load and after a failed one,
                    // so edit mode cannot start without something to draw on.
                    if (drawOverlayView != null) {
                        toggleEditMode()
                    }
                }
        } else {
            requireView().findViewById<MaterialButton>(R.id.editCurrentImageButton).visibility =
                View.GONE
        }
        requireView().findViewById<MaterialButton>(R.id.deleteCurrentImageButton)
            .setOnClickListener {
                imageSelected?.let {
                    if (args.inspectionId != 0L) {
                        reviewImagesViewModel.deleteImage(
                            outputDirectory,
                            it.fileName,
                            args.uuid,
                            args.inspectionId
                        )
                    } else {
                        reviewImagesViewModel.deleteImage(
                            outputDirectory,
                            it.fileName
                        )
                    }
                }
            }

        requireView().findViewById<MaterialButton>(R.id.undoButton).setOnClickListener {
            // The undo button is visible only in edit mode, which can start only from the guarded
            // edit button, so the overlay is non-null here.
            drawOverlayView!!.clear()
        }
        requireView().findViewById<ImageButton>(R.id.selectColorButton).setOnClickListener {
            toggleColorSelector()
        }
        requireView().findViewById<MaterialButton>(R.id.doneButton).setOnClickListener {
            // In edit mode, done only leaves edit mode, which saves the drawing; a second tap
            // closes the screen.
            if (isInEditMode) {
                toggleEditMode()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * The adapter belongs to the view model rather than the view, so it is detached here to stop
     * the RecyclerView from staying attached to it.
     */
    override fun onDestroyView() {
        // Detach the thumbnails adapter before the view goes away.
        requireView().findViewById<RecyclerView>(R.id.thumbnailsRecyclerView).adapter = null

        super.onDestroyView()
    }

    /**
     * Toggles the edit mode, switching the visible controls and enabling drawing.
     * When leaving edit mode, the overlay of the selected image is saved.
     */
    private fun toggleEditMode() {
        // The flag flips first, and the branch below acts on the new state.
        isInEditMode = !isInEditMode
        if (isInEditMode) {
            requireView().findViewById<MaterialButton>(R.id.undoButton).visibility = View.VISIBLE
            requireView().findViewById<ImageButton>(R.id.selectColorButton).visibility =
                View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.editCurrentImageButton).visibility =
                View.GONE
            requireView().findViewById<MaterialButton>(R.id.deleteCurrentImageButton).visibility =
                View.GONE
            // Drawing applies only while the overlay is enabled; selectImage creates every overlay
            // disabled.
            drawOverlayView!!.isEnabled = true
        } else {
            requireView().findViewById<MaterialButton>(R.id.undoButton).visibility = View.GONE
            requireView().findViewById<ImageButton>(R.id.selectColorButton).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.editCurrentImageButton).visibility =
                View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.deleteCurrentImageButton).visibility =
                View.VISIBLE
            drawOverlayView!!.isEnabled = false
            // Leaving edit mode needs an overlay, which exists only after selectImage has set
            // imageSelected, so this assertion holds on that path.
            val file = imageSelected!!.fileName
            // Two bitmaps are saved: the overlay's drawing alone and the on-screen image with the
            // drawing composited over it, together with the owner uuid and inspection id.
            reviewImagesViewModel.updateImageOverlayEncodedBytes(
                outputDirectory,
                file,
                drawOverlayView!!.drawViewToBitmap(),
                getBitmapCombinedWithOverlay(),
                args.uuid,
                args.inspectionId
            )
        }
    }

    /**
     * Renders the whole image frame, as currently laid out, into an ARGB bitmap of the frame's
     * size, then crops it to the overlay's bounds, which are relative to the frame. A 1080×1920
     * frame with the overlay at left 0, top 420, size 1080×1080 yields the 1080×1080 region
     * starting 420 pixels down. createBitmap throws if the frame has zero width or height, or if
     * the crop rectangle leaves the frame's bitmap.
     */
    private fun getBitmapCombinedWithOverlay(): Bitmap {
        val bitmap =
            Bitmap.createBitmap(
                requireView().findViewById<FrameLayout>(R.id.imageFrameLayout).width,
                requireView().findViewById<FrameLayout>(R.id.imageFrameLayout).height,
                Bitmap.Config.ARGB_8888,
            )
        val canvas = Canvas(bitmap)
        requireView().findViewById<FrameLayout>(R.id.imageFrameLayout).draw(canvas)
        return Bitmap.createBitmap(
            bitmap,
            drawOverlayView!!.left,
            drawOverlayView!!.top,
            drawOverlayView!!.width,
            drawOverlayView!!.height,
        )
    }

    /**
     * Toggles the state of the color selector.  Also sets the selected color in onClick listener
     * Steps
     * 1) Removes/Hides selected
     * 2) Creates the imageButtons every time we add to the view.
     */
    private fun toggleColorSelector() {
        // Each call flips the mode. Showing clears the layout first, so the buttons never pile up
        // and always leave out the current selectedColor: with N pen colors, N−1 buttons appear.
        isInColorSelectionMode = !isInColorSelectionMode

        if (isInColorSelectionMode) {
            requireView().findViewById<LinearLayout>(R.id.colorSelectorLayout).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.colorSelectorLayout).removeAllViews()

            PenColor.values().filter { it != selectedColor }.forEach { color ->
                val colorButton = ImageButton(requireContext())
                // construct layout
                val imageButtonDimension =
                    colorButton.resources.getDimension(R.dimen.color_picker_button_size)
                val imageButtonTopMargin =
                    colorButton.resources.getDimension(R.dimen.color_picker_button_top_margin)
                // Dimension resources come back as float pixels and toInt truncates them, so every
                // button is the same square with only a top margin.
                val layoutParams =
                    LinearLayout.LayoutParams(
                        imageButtonDimension.toInt(),
                        imageButtonDimension.toInt(),
                    )
                layoutParams.setMargins(0, imageButtonTopMargin.toInt(), 0, 0)
                colorButton.layoutParams = layoutParams

                colorButton.setBackgroundResource(color.resourceDrawable)
                // construct on click listener
                colorButton.setOnClickListener {
                    // Each listener captures the color of its own loop pass.
                    onColorSelectedListener(color)
                }

                requireView().findViewById<LinearLayout>(R.id.colorSelectorLayout).addView(
                    colorButton,
                )
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.colorSelectorLayout).visibility =
                View.GONE
        }
    }

    /**
     * imageSelected updates at once so delete and edit target the new item, but the load is posted
     * to the ImageView and runs on a later pass of the main thread's queue. The position must be
     * valid in imagesList, or the lookup throws.
     */
    internal fun selectImage(position: Int) {
        imageSelected = imagesList[position]
        requireView().findViewById<ImageView>(R.id.selectedImageView).post {
            val model = imagesList[position]
            val image = File(outputDirectory, model.fileName)
            // The overlay name appends a suffix to the image name: "p.jpg" gives
            // "p.jpg_overlay.jpg".
            val overlay = File(outputDirectory, "${model.fileName}_overlay.jpg")
            // Disk and memory caches are both skipped, so each load reads the current file from
            // disk.
            Glide.with(requireView().findViewById<ImageView>(R.id.selectedImageView))
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .addListener(
                    object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            if (resource != null && target != null) {
                                target.onResourceReady(resource, null)
                                // Any previous overlay is removed before the new one is added, so
                                // the frame holds at most one. The new one is sized from the
                                // drawable's intrinsic dimensions and bound to the overlay file.
                                drawOverlayView?.let {
                                    requireView().findViewById<FrameLayout>(R.id.imageFrameLayout)
                                        .removeView(it)
                                }
                                drawOverlayView = DrawOverlayView(
                                    requireContext(),
                                    null,
                                    resource.intrinsicWidth,
                                    resource.intrinsicHeight,
                                    overlay,
                                )
                                // New overlays start disabled, with a no-op finish listener and
                                // the current pen color; only edit mode enables them.
                                drawOverlayView!!.isEnabled = false
                                drawOverlayView!!.onFinishDrawingListener = { }
                                drawOverlayView!!.color =
                                    drawOverlayView!!.resources.getColor(
                                        selectedColor.resourceColor,
                                    )
                                requireView().findViewById<FrameLayout>(R.id.imageFrameLayout)
                                    .addView(drawOverlayView)
                            }
                            // The drawable was already set on the target above, and returning true
                            // stops Glide from setting it again.
                            return true
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On failure the old overlay is removed and nulled, so the edit button
                            // stays inert. Returning false lets Glide run its normal failure
                            // handling on the target.
                            drawOverlayView?.let {
                                requireView().findViewById<FrameLayout>(R.id.imageFrameLayout)
                                    .removeView(it)
                            }
                            drawOverlayView = null
                            return false
                        }
                    },
                ).into(requireView().findViewById<ImageView>(R.id.selectedImageView))
        }
    }

    /**
     * Listener fired when ColorButton is selected.
     * Will hide the colorSelector, update selected color, close listener.
     */
    override fun onColorSelectedListener(penColor: PenColor) {
        // The selector is hidden here, and toggleColorSelector then flips the mode flag back to
        // false, so the next tap on the color button shows the selector again.
        requireView().findViewById<LinearLayout>(R.id.colorSelectorLayout).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.selectColorButton)
            .setBackgroundResource(penColor.resourceDrawable)
        selectedColor = penColor
        toggleColorSelector()
        // The color button is visible only in edit mode, which needs an overlay, so the assertion
        // holds when a color button is tapped.
        drawOverlayView!!.color = resources.getColor(penColor.resourceColor)
    }

    override fun getTheme(): Int = R.style.DialogTheme
}
