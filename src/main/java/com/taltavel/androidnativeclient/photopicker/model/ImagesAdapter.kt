/*
 * Binds ImageModel items to thumbnail rows through the data-binding adapter base and loads each
 * thumbnail from outputDirectory with Glide. When allowMultiple is true, position 0 shows an
 * add-image placeholder instead of its item's file. Every other row shows the merged copy of its
 * file if that exists on disk, or else the original. Clicks go to itemClickListener with the
 * holder's position at click time. outputDirectory must be assigned before any non-placeholder row
 * is bound.
 */
package com.taltavel.androidnativeclient.photopicker.model

import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import java.io.File
import javax.inject.Inject

class ImagesAdapter @Inject constructor() : DataBindingAdapter<ImageModel>(DiffCallback())
{
			/** Click listener (Clicked item position, The root view of the clicked item). Dictates Response to clicked thumbnail */
			var itemClickListener: ((Int, View) -> Unit)? = null

			/**
			 * Folder holding the originals and their _merged.jpg copies; reading it before
			 * assignment throws UninitializedPropertyAccessException.
			 */
			lateinit var outputDirectory: File

			/** When true, the first position shows the 'add image' placeholder instead of an image */
			var allowMultiple: Boolean = true

			override fun getItemViewType(position: Int): Int
			{
						// Every row uses the same thumbnail layout, so this layout id is the only
						// view type.
						return R.layout.review_images_thumbnail_list_item
			}

			override fun onBindViewHolder(holder: DataBindingViewHolder<ImageModel>, position: Int)
			{
						super.onBindViewHolder(holder, position)

						holder.itemView.setOnClickListener {
									// adapterPosition is read when the click happens, so the index
									// stays right after items move without a rebind.
									itemClickListener?.invoke(holder.adapterPosition, it)
						}

						val imageModel = getItem(position)
						// The Glide load is posted to the thumbnail view's queue, so it runs after
						// this bind call has returned.
						holder.itemView.findViewById<ImageView>(R.id.thumbnail).post {
									if (position == 0 && allowMultiple)
									{
												Glide.with(holder.itemView.findViewById<ImageView>(R.id.thumbnail))
															.load(ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.ic_add_image_placeholder, null))
															.into(holder.itemView.findViewById<ImageView>(R.id.thumbnail))
									} else
									{
												// Both caches are skipped below because a merged
												// file can be rewritten at the same path, and cached
												// pixels would keep showing the old image.
												val originalFile = File(outputDirectory, imageModel.fileName)
												// Same format as ImageModel.mergedFileName: fileName
												// "a" gives "a_merged.jpg".
												val mergedFile = File(outputDirectory, "${imageModel.fileName}_merged.jpg")

												// Check which file to use
												val fileToUse = if (mergedFile.exists()) mergedFile else originalFile

												// Load the image using Glide
												Glide.with(holder.itemView.findViewById<ImageView>(R.id.thumbnail))
															.load(fileToUse)
															.diskCacheStrategy(DiskCacheStrategy.NONE)
															.skipMemoryCache(true)
															.into(holder.itemView.findViewById<ImageView>(R.id.thumbnail))
									}
						}
			}

			class DiffCallback : DiffUtil.ItemCallback<ImageModel>()
			{
						/**
						 * fileName alone identifies an item.
						 */
						override fun areItemsTheSame(oldItem: ImageModel, newItem: ImageModel) = oldItem.fileName == newItem.fileName
						/**
						 * Only fileName is compared, so items that differ only in imageId,
						 * drawingId or uuid count as unchanged and are not rebound.
						 */
						override fun areContentsTheSame(oldItem: ImageModel, newItem: ImageModel) = oldItem.fileName == newItem.fileName
			}
}
