/*
 * Shows CustomCardModel items in a list with a single row layout. Each bind gives the row's
 * CustomCardView its model and two callbacks that forward card taps and "more" taps to optional
 * listeners. DiffCallback tells DiffUtil which rows are the same item and which need a rebind.
 */
package com.taltavel.androidnativeclient.started

import androidx.recyclerview.widget.DiffUtil
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.CustomCardView
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import javax.inject.Inject

class StartedListAdapter @Inject constructor() :
    DataBindingAdapter<CustomCardModel>(DiffCallback()) {

    /**
     * Every position returns the same layout id, so the list has only one view type.
     */
    override fun getItemViewType(position: Int) = R.layout.inspection_list_item

    /**
     * Both listeners are read when a click happens, not at bind time, so setting them later still
     * works, and while they are null, clicks do nothing.
     */
    var itemClickListener: ((CustomCardModel) -> (Unit))? = null
    var moreClickListener: ((CustomCardModel) -> (Unit))? = null

    override fun onBindViewHolder(holder: DataBindingViewHolder<CustomCardModel>, position: Int) {
        // The base binding runs first, and then the card is wired with the item.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        // A null item skips the card setup and keeps only the base binding.
        if (item != null) {
            holder.itemView
                .findViewById<CustomCardView>(R.id.customCardView)
                .setModel(
                    item,
                    { itemClickListener?.invoke(item) },
                    { moreClickListener?.invoke(item) }
                )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CustomCardModel>() {

        /**
         * Items match only when equals says so, so a change that equals detects is handled as a
         * removal plus an insertion instead of an update.
         */
        override fun areItemsTheSame(oldItem: CustomCardModel, newItem: CustomCardModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CustomCardModel,
            newItem: CustomCardModel
        ): Boolean {
            // Only these eight fields decide whether a matched row is rebound; a change in any
            // other field leaves the row as drawn.
            return oldItem.title == newItem.title &&
                oldItem.progress == newItem.progress &&
                oldItem.owner == newItem.owner &&
                oldItem.lastSave == newItem.lastSave &&
                oldItem.schedule == newItem.schedule &&
                oldItem.iconResource == newItem.iconResource &&
                oldItem.iconTint == newItem.iconTint &&
                oldItem.site == newItem.site
        }
    }
}
