/*
 * A RecyclerView showing image file names as an auto-fitting thumbnail grid. Its layout manager
 * reports each new column count, and the view rebuilds its spacing decoration to match. The setup
 * method chooses the directory the names resolve against and installs a fresh adapter holding the
 * list.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.extensions.getOutputDirectory
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import java.io.File

class ImageGridView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    init {
        setHasFixedSize(true)
        val gridSize = resources.getDimensionPixelSize(R.dimen.image_grid_size)
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.thubmnail_grid_spacing)
        // One cell takes the thumbnail size plus spacing on both sides, so 3 columns need three
        // times that sum.
        layoutManager = GridAutofitLayoutManagerScreenLimit(context, gridSize + spacingInPixels * 2) {
            // Drops the previous decoration first, so repeated measure passes keep one decoration
            // sized to the current span count instead of stacking spacing.
            if (itemDecorationCount > 0)
                removeItemDecorationAt(0)
            addItemDecoration(
                GridSpacingItemDecoration(it, spacingInPixels, false, 0)
            )
        }
    }

    fun setup(
            images: List<String>,
            onImageClickCallback: (String, Boolean, String, String) -> Unit,
            onAddClickCallBack: (() -> Unit)? = null,
            folder: String? = null,
            allowDrawing: Boolean,
            uuid: String
    ) {
        // No folder means the images directory, "report" means the top-level output directory, and
        // any other name is a subfolder of the images directory.
        val baseDirectory =
        if (folder == null)
            context.getOutputDirectoryImages()
        else if (folder != "report")
            File(context.getOutputDirectoryImages(), folder)
        else {
            context.getOutputDirectory()
        }

        val imagedapter = Imagedapter(baseDirectory, onImageClickCallback, onAddClickCallBack, allowDrawing, uuid).apply {
            submitList(images)
        }
        adapter = imagedapter
    }
}
