/*
 * Loads the given bitmap into the imageInstruction view with Glide, skipping both disk and memory
 * caches so the bitmap passed in is shown rather than an earlier cached result.
 */
package com.taltavel.androidnativeclient.inspection.model

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.taltavel.androidnativeclient.R

/**
 * Runnable for loading an instruction image into an ImageView.
 **/
internal class InstructionImageRunnable(
    private val view: View,
    private val bitmap: Bitmap?,
) : Runnable {
    
    override fun run() {
        // Glide.with on a view ties the request to the lifecycle of the fragment or activity that
        // holds it.
        Glide.with(view.findViewById<ImageView>(R.id.imageInstruction))
            .asBitmap()
            .load(bitmap)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(view.findViewById<ImageView>(R.id.imageInstruction))
    }
}
