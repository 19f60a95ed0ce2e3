/*
 * Binds paged CustomCardModel items into CustomCardView rows that all use the same
 * inspection_list_item layout, and forwards card taps and "more" taps to two optional callbacks
 * the owner assigns. DiffCallback decides which item changes cause a row to be rebound.
 */
package com.taltavel.androidnativeclient.commonlist.model

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.CustomCardView
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import com.taltavel.androidnativeclient.databinding.PagedDataBindingAdapter
import javax.inject.Inject

class CommonListPagedAdapter @Inject constructor() : PagedDataBindingAdapter<CustomCardModel>(DiffCallback()) {
    var itemClickListener: ((item: CustomCardModel) -> Unit)? = null
    var onMoreClickListener: ((item: CustomCardModel) -> Unit)? = null

    override fun getItemViewType(position: Int): Int = R.layout.inspection_list_item

    override fun onBindViewHolder(holder: DataBindingViewHolder<CustomCardModel>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)

        // When getItem returns null for this position, the custom card is not given a model, so
        // only the base binding from super applies.
        item?.run {

            // With no more-listener set, the card gets a null handler rather than a no-op lambda.
            // When a handler is passed, it reads the property at click time, so a later
            // reassignment still takes effect.
            val onMore: ((View) -> Unit)? = if (onMoreClickListener != null) {
                { _ -> onMoreClickListener?.invoke(this) }
            } else {
                null
            }

            with(holder.itemView.findViewById<CustomCardView>(R.id.customCardView)) {
                setModel(this@run, { _ -> itemClickListener?.invoke(this@run) }, onMore)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CustomCardModel>() {
        /**
         * Identity uses data-class equality over every constructor property, so a change to any
         * field, such as status, makes the pair count as different items.
         */
        override fun areItemsTheSame(oldItem: CustomCardModel, newItem: CustomCardModel): Boolean = oldItem == newItem

        /**
         * Only the displayed fields are compared. Schedule reads the clock on each call, so a
         * deadline-based text can differ between two calls.
         */
        override fun areContentsTheSame(oldItem: CustomCardModel, newItem: CustomCardModel): Boolean =
            oldItem.title == newItem.title &&
                    oldItem.progress == newItem.progress &&
                    oldItem.owner == newItem.owner &&
                    oldItem.lastSave == newItem.lastSave &&
                    oldItem.schedule == newItem.schedule &&
                    oldItem.iconResource == newItem.iconResource &&
                    oldItem.iconTint == newItem.iconTint &&
                    oldItem.site == newItem.site
    }
}
