/*
 * Abstract dialog base holding review state for subclasses: the images, an optional drawing
 * overlay, the pen color (starting red), an output directory and two mode flags.
 */
package com.taltavel.androidnativeclient.photopicker

import androidx.fragment.app.DialogFragment

import com.taltavel.androidnativeclient.photopicker.model.ImageModel

import java.io.File

abstract class BaseReviewImageFragment : DialogFragment(), ColorSelectedListener {

    protected var imagesList: List<ImageModel> = listOf()
    protected var drawOverlayView: DrawOverlayView? = null

    protected var selectedColor: PenColor = PenColor.RED

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var outputDirectory: File
    protected var isInColorSelectionMode: Boolean = false
    protected var isInEditMode: Boolean = false
}
