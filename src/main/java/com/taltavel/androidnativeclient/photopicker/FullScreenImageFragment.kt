/*
 * Shows one stored image full screen, picked by the fileName and folder navigation arguments.
 * onCreateView inflates the data-bound layout. onViewCreated makes the action bar's back button
 * pop the back stack. It paints a white background when the file is the temporary signature, then
 * calls loadFromFile. loadFromFile works out the directory, uses a "_merged.jpg" companion file if
 * one exists, and hands the file to Glide. Glide's disk and memory caches are both skipped, so
 * each visit reads the file as it is on disk at that moment.
 */
package com.taltavel.androidnativeclient.photopicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.taltavel.androidnativeclient.CustomActionBar
import com.taltavel.androidnativeclient.LumiformAnalyticsBaseFragment
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.FullScreenImageFragmentBinding
import com.taltavel.androidnativeclient.extensions.getOutputDirectory
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import java.io.File

class FullScreenImageFragment: LumiformAnalyticsBaseFragment() {
    private val args: FullScreenImageFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FullScreenImageFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.full_screen_image_fragment, container, false)
        // Ties data-binding updates to this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomActionBar>(R.id.actionBar).setOnBackClickListener {
           findNavController().popBackStack()
        }

        // The name must match exactly. Any other file keeps the layout's own background.
        if (args.fileName == SIGNATURE_TEMP_FILE_NAME) {
            requireView().findViewById<RelativeLayout>(R.id.parent).setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
        loadFromFile()
    }

    private fun loadFromFile() {
        // An empty folder means the images root, and "report" means the general output directory.
        // Any other value is a subfolder of the images root, so folder "abc" gives imagesRoot/abc.
        val outputDirectory = if (args.folder.isEmpty()) {
            requireContext().getOutputDirectoryImages()
        } else if (args.folder == "report") {
            requireContext().getOutputDirectory()
        } else {
            val root = requireContext().getOutputDirectoryImages()
            File(root, args.folder)
        }
        val photoFile = File(outputDirectory, args.fileName)
        // Prefer the merged version of the image when one exists.
        val mergedFile = File(outputDirectory, "${args.fileName}_merged.jpg")
        val fileToShow = if (mergedFile.exists()) mergedFile else photoFile

        // post queues the load on the view's message queue, so it runs after the current layout
        // pass and not during onViewCreated.
        requireView().findViewById<ImageView>(R.id.imageView).post {
            Glide.with(requireView().findViewById<ImageView>(R.id.imageView))
                .load(fileToShow)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(requireView().findViewById<ImageView>(R.id.imageView))
        }
    }
}
