/*
 * Renders CustomCardModel items as cards, with DiffCallback comparing each list passed to setup
 * against the one already shown. Every row uses the same layout. Binding passes the model to the
 * holder and to the card, along with a click callback that is forwarded to itemClickListener.
 */
package com.taltavel.androidnativeclient.notifications.model

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.CustomCardView
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import javax.inject.Inject

class NotificationsListAdapter @Inject constructor() :
    DataBindingAdapter<CustomCardModel>(DiffCallback()) {

    /**
     * While this is null, card clicks are ignored.
     */
    var itemClickListener: ((position: Int, anchor: View) -> Unit)? = null

    override fun getItemViewType(position: Int): Int = R.layout.custom_card_list_item

    override fun onBindViewHolder(holder: DataBindingViewHolder<CustomCardModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        val m = getItem(position)
        holder.bind(m)

        val view = holder.itemView
        val customCardView = view.findViewById<CustomCardView>(R.id.customCardView)
        // The callback reads adapterPosition when the click happens instead of capturing position,
        // so it reflects moves made since binding. It is -1 if the item has been removed.
        customCardView.setModel(m, { itemView ->
            itemClickListener?.invoke(holder.adapterPosition, itemView)
        })
    }

    fun setup(list: List<CustomCardModel>) {
        submitList(list)
    }

    class DiffCallback : DiffUtil.ItemCallback<CustomCardModel>() {
        override fun areItemsTheSame(oldItem: CustomCardModel, newItem: CustomCardModel): Boolean =
            oldItem == newItem

        /**
         * Only these eight fields decide whether an item judged the same gets redrawn.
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
