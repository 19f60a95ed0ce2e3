/*
 * Binds a list of image file names to rounded, center-cropped thumbnails, with an optional
 * trailing add tile. When an add callback is given, the item count is one more than the list, and
 * the last position shows an add icon instead of a list entry. Other positions load the named file
 * from the base directory, preferring a merged version when one exists, and report taps through
 * the image callback along with the drawing flag and uuid.
 */
package com.taltavel.androidnativeclient.inspection

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import java.io.File
import javax.inject.Inject

class Imagedapter @Inject constructor(
    private val baseDirectory: File,
    private val onImageClickCallback: (String, Boolean, String, String) -> Unit,
    private val onAddClickCallBack: (() -> Unit)? = null,
    private val allowDrawing: Boolean,
    private val uuid: String
) : DataBindingAdapter<String>(DiffCallback()) {

    /**
     * Every row, the add tile included, uses the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.answer_image_item
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<String>, position: Int) {
        val image = holder.itemView.findViewById<ImageView>(R.id.answerImage)
        val cornerRadius = holder.itemView.resources.getDimensionPixelSize(R.dimen.thubmnail_corner_radius)

        // With three names and an add callback, the item count is 4 and position 3 is the add
        // tile; positions 0 to 2 fall to the file branch.
        if (onAddClickCallBack != null && position == itemCount - 1) {
            holder.itemView.setOnClickListener {
                onAddClickCallBack.invoke()
            }
            Glide.with(image)
                .load(R.drawable.ic_add_thumbnail)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)
        } else {
            super.onBindViewHolder(holder, position)
            val fileName = getItem(holder.adapterPosition)
            val rawFIle = File(baseDirectory, fileName)
            // A file named "<name>_merged.jpg" beside the raw one wins, e.g. "a.jpg" checks for
            // "a.jpg_merged.jpg".
            val mergedFile = File(baseDirectory, "${fileName}_merged.jpg")
            val imageFile = if (mergedFile.exists()) mergedFile else rawFIle
            Glide.with(image)
                .load(imageFile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)
            holder.itemView.setOnClickListener {
                // The last argument is always an empty string from this adapter.
                onImageClickCallback.invoke(fileName, allowDrawing, uuid, "")
            }
        }
    }

    override fun getItemCount(): Int {
        val original = super.getItemCount()
        return original + if (onAddClickCallBack != null) 1 else 0
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * A file name is both identity and content, so both checks compare the strings.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
