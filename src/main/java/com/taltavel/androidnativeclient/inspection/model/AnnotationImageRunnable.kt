/*
 * Shows an item's annotation image in the imageToAnnotate view through Glide, choosing between a
 * saved merged JPEG and the bitmap passed in. When the item's filled response has no images, the
 * bitmap is shown only if it is non-null. Otherwise the first image's file name plus "_merged.jpg"
 * is looked up in the images output directory, and the bitmap is the fallback when that file does
 * not exist. Every load skips Glide's disk and memory caches.
 */
package com.taltavel.androidnativeclient.inspection.model

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import java.io.File

/**
 * Runnable for loading an annotation image into an ImageView.
 **/
internal class AnnotationImageRunnable(
    private val view: View,
    private val bitmap: Bitmap?,
    private val adapter: QuestionAdapter,
    private val item: Item,
) : Runnable {
    
    override fun run() {
        // A null filled response also counts as having no images, so items with no response yet
        // take this branch.
        if (item.filledResponse?.images.isNullOrEmpty()) {
            if (bitmap != null) {
                Glide
                    .with(view.findViewById<ImageView>(R.id.imageToAnnotate))
                    .asBitmap()
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(view.findViewById<ImageView>(R.id.imageToAnnotate))
            }
        } else {
            val outputDirectory = view.context.getOutputDirectoryImages()
            // For a first image named "abc" the file read is "abc_merged.jpg"; the !! throws if
            // that name is null.
            val file = File(outputDirectory, item.filledResponse?.images?.first()?.fileName!! + "_merged.jpg")
            
            if (file.exists()) {
                // With both caches skipped, a merged file rewritten under the same name is read
                // fresh rather than served from cache.
                Glide
                    .with(view.findViewById<ImageView>(R.id.imageToAnnotate))
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(view.findViewById<ImageView>(R.id.imageToAnnotate))
            } else {
                Glide
                    .with(view.findViewById<ImageView>(R.id.imageToAnnotate))
                    .asBitmap()
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(view.findViewById<ImageView>(R.id.imageToAnnotate))
            }
        }
    }
}
