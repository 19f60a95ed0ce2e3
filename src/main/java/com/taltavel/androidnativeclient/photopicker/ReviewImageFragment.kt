/*
 * Shows one stored photo, lets the user draw a coloured overlay on it, and saves or deletes it
 * through the review view model. onAttach resolves the image directory from the navigation
 * arguments and creates the view models. onViewCreated loads the photo with Glide and, once it is
 * ready, lays a DrawOverlayView of the image's intrinsic size over the frame. Leaving edit mode
 * hands the overlay and a photo-plus-overlay composite to the view model. drawOverlayView,
 * isInEditMode, isInColorSelectionMode, selectedColor and outputDirectory are inherited and shared
 * across the handlers, and drawOverlayView stays null until the first image load succeeds.
 */
package com.taltavel.androidnativeclient.photopicker

import android.annotation.SuppressLint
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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ReviewImageFragmentBinding
import com.taltavel.androidnativeclient.di.createInspectionViewModel
import com.taltavel.androidnativeclient.di.createReviewImageViewModel
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.inspection.InspectionViewModel
import java.io.File

// The views of review_image_fragment, reached from the fragment's view as the synthetic properties did.
private val View.selectedImageView: ImageView get() = findViewById(R.id.selectedImageView)
/**
 * Each getter calls findViewById on every access, so each requireView().x below performs a fresh
 * lookup rather than reading a cached reference.
 */
private val View.imageFrameLayout: FrameLayout get() = findViewById(R.id.imageFrameLayout)
private val View.editCurrentImageButton: View get() = findViewById(R.id.editCurrentImageButton)
private val View.deleteCurrentImageButton: View get() = findViewById(R.id.deleteCurrentImageButton)
private val View.undoButton: View get() = findViewById(R.id.undoButton)
private val View.doneButton: View get() = findViewById(R.id.doneButton)
private val View.selectColorButton: ImageButton get() = findViewById(R.id.selectColorButton)
private val View.colorSelectorLayout: LinearLayout get() = findViewById(R.id.colorSelectorLayout)

class ReviewImageFragment : BaseReviewImageFragment() {
    private lateinit var reviewImageViewModel: ReviewImageViewModel
    // Only initialised when args.inspectionId is non-zero, so every use is guarded by that same
    // check; reading it otherwise throws UninitializedPropertyAccessException.
    private lateinit var inspectionViewModel: InspectionViewModel

    val args: ReviewImageFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val reviewImageViewModel = createReviewImageViewModel()
        val inspectionId = args.inspectionId
        val folder = args.folder

        // A null or empty folder uses the images root; otherwise a subfolder, so folder "abc"
        // gives <images root>/abc.
        outputDirectory = if (folder.isNullOrEmpty())
            requireContext().getOutputDirectoryImages()
        else
            File(requireContext().getOutputDirectoryImages(), args.folder)
        this.reviewImageViewModel = reviewImageViewModel
        // An inspectionId of 0 means the photo belongs to no inspection.
        if (inspectionId != 0L) {
            this.inspectionViewModel = createInspectionViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ReviewImageFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.review_image_fragment, container, false
        )
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = reviewImageViewModel
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val originalFile = File(outputDirectory, args.fileName)
        // The overlay name is the full file name plus a suffix, so "a.jpg" gives
        // "a.jpg_overlay.jpg".
        val overlayImagePath = File(outputDirectory, "${args.fileName}_overlay.jpg")

        // Both caches are bypassed, so each visit decodes the file as it currently is on disk
        // instead of a cached copy.
        Glide.with(requireView().selectedImageView)
                .load(originalFile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; no overlay is created,
                        // so edit mode cannot be entered.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Because this listener returns true, Glide does not deliver the drawable
                        // to the target itself, so it is set manually here with no transition.
                        if (resource != null && target != null) {
                            target.onResourceReady(resource, null)

                            // Removes an overlay from an earlier ready callback, so two overlays
                            // never stack in the frame.
                            drawOverlayView?.let { requireView().imageFrameLayout.removeView(it) }
                            drawOverlayView = DrawOverlayView(requireContext(), null, resource.intrinsicWidth, resource.intrinsicHeight, overlayImagePath)
                            // The overlay starts disabled so touches draw nothing until edit mode
                            // is switched on.
                            drawOverlayView!!.isEnabled = false
                            drawOverlayView!!.onFinishDrawingListener = {
                            }
                            drawOverlayView!!.color = drawOverlayView!!.resources.getColor(selectedColor.resourceColor)
                            requireView().imageFrameLayout.addView(drawOverlayView)
                        }
                        return true
                    }
                })
                .into(requireView().selectedImageView)

        // A non-empty value signals that a deletion finished; reset clears it before leaving, then
        // the inspection is reloaded so its list reflects the removal.
        reviewImageViewModel.imageDeleted.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                reviewImageViewModel.reset()
                findNavController().popBackStack()
                if (args.inspectionId != 0L) {
                    inspectionViewModel.reloadFromDatabase(args.inspectionId, shouldNotifyAdapter = true)
                }
            }
        })

        if (args.allowDrawingOver) {
            requireView().editCurrentImageButton.visibility = View.VISIBLE
            requireView().editCurrentImageButton.setOnClickListener {
                toggleEditMode()
            }
        } else {
            requireView().editCurrentImageButton.visibility = View.GONE
        }

        // With an inspection, deletion also passes the uuid and inspection id; otherwise only the
        // file is removed from the directory.
        requireView().deleteCurrentImageButton.setOnClickListener {
            if(args.inspectionId!=0L){
                reviewImageViewModel.deleteImage(outputDirectory, args.fileName, args.uuid, args.inspectionId)
            }else{
                reviewImageViewModel.deleteImage(outputDirectory, args.fileName)
            }
        }

        // The undo button is shown only in edit mode, which toggleEditMode enters only once an
        // overlay exists.
        requireView().undoButton.setOnClickListener {
            drawOverlayView!!.clear()
        }
        requireView().selectColorButton.setOnClickListener {
            toggleColorSelector()
        }
        // In edit mode, Done leaves edit mode, which saves the overlay; otherwise it closes the
        // screen.
        requireView().doneButton.setOnClickListener {
            if (isInEditMode) {
                toggleEditMode()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun toggleEditMode() {
        // Does nothing until the image has loaded and the overlay exists.
        if (drawOverlayView == null) return
        isInEditMode = !isInEditMode
        if (isInEditMode) {
            requireView().undoButton.visibility = View.VISIBLE
            requireView().selectColorButton.visibility = View.VISIBLE
            requireView().editCurrentImageButton.visibility = View.GONE
            requireView().deleteCurrentImageButton.visibility = View.GONE
            drawOverlayView!!.isEnabled = true
        } else {
            requireView().undoButton.visibility = View.GONE
            requireView().selectColorButton.visibility = View.GONE
            requireView().editCurrentImageButton.visibility = View.VISIBLE
            requireView().deleteCurrentImageButton.visibility = View.VISIBLE
            drawOverlayView!!.isEnabled = false
            // Leaving edit mode saves both the overlay bitmap alone and the composite with the
            // photo; inspectionId is 0 when there is no inspection.
            reviewImageViewModel.updateImageOverlayEncodedBytes(outputDirectory, args.fileName,
                    drawOverlayView!!.drawViewToBitmap(), getBitmapCombinedWithOverlay(), args.uuid, args.inspectionId)
        }
    }

    // Renders the whole frame into an ARGB_8888 bitmap and crops it to the overlay's rectangle in
    // frame coordinates. For example, a 1080x1920 frame with the overlay at top 420 and 1080 high
    // yields a 1080x1080 crop starting at y=420. The frame must already be laid out, because
    // createBitmap throws on a zero width or height.
    private fun getBitmapCombinedWithOverlay(): Bitmap {
        val bitmap = Bitmap.createBitmap(requireView().imageFrameLayout.width, requireView().imageFrameLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        requireView().imageFrameLayout.draw(canvas)
        return Bitmap.createBitmap(bitmap, drawOverlayView!!.left, drawOverlayView!!.top, drawOverlayView!!.width, drawOverlayView!!.height)
    }

    private fun toggleColorSelector() {
        isInColorSelectionMode = !isInColorSelectionMode
        if (isInColorSelectionMode) {
            requireView().colorSelectorLayout.visibility = View.VISIBLE
            // The buttons are rebuilt on each opening and exclude the current colour, so N pen
            // colours give N-1 buttons.
            requireView().colorSelectorLayout.removeAllViews()

            PenColor.values().filterNot { it == selectedColor }.forEach { penColor ->
                val imageButton = ImageButton(requireContext())
                val imageButtonSize =
                        imageButton.resources.getDimension(R.dimen.color_picker_button_size)
                val imageButtonVerticalMargin =
                        imageButton.resources.getDimension(R.dimen.color_picker_button_top_margin)

                // Dimension resources come back as float pixels and are truncated to int for the
                // layout params.
                val imageButtonLayoutParam = LinearLayout.LayoutParams(
                        imageButtonSize.toInt(),
                        imageButtonSize.toInt()
                )
                imageButtonLayoutParam.setMargins(0, imageButtonVerticalMargin.toInt(), 0, 0)
                imageButton.layoutParams = imageButtonLayoutParam
                imageButton.setBackgroundResource(penColor.resourceDrawable)
                // A tap routes through onColorSelectedListener, which also closes this selector.
                imageButton.setOnClickListener {
                    onColorSelectedListener(penColor)
                }
                requireView().colorSelectorLayout.addView(imageButton)
            }
        } else {
            requireView().colorSelectorLayout.visibility = View.GONE
        }
    }

    // selectedColor is set before toggleColorSelector flips isInColorSelectionMode back to false,
    // so the flag stays in step with the now-hidden layout.
    override fun onColorSelectedListener(penColor: PenColor) {
        requireView().colorSelectorLayout.visibility = View.GONE
        requireView().selectColorButton.setBackgroundResource(penColor.resourceDrawable)
        selectedColor = penColor
        toggleColorSelector()
        drawOverlayView!!.color = resources.getColor(penColor.resourceColor)
    }

    // The screen is styled with the dialog theme.
    override fun getTheme(): Int = (R.style.DialogTheme)
}
