/*
 * Feeds CustomCardModel rows into a RecyclerView through the shared data-binding adapter, giving
 * each row's card view its model and two click callbacks. The callbacks forward to the item and
 * more listeners, which the owning screen assigns. The diff callback decides which rows count as
 * the same and which need redrawing when a new list is submitted.
 */
package com.taltavel.androidnativeclient.mytodos

import androidx.recyclerview.widget.DiffUtil
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.CustomCardView
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import javax.inject.Inject

class MyTodosListAdapter @Inject constructor() :
    DataBindingAdapter<CustomCardModel>(DiffCallback()) {


    /**
     * Both listeners are read when a click happens, not at bind time, so a listener set or
     * replaced after rows are bound still gets clicks; while null, clicks are ignored.
     */
    var itemClickListener: ((CustomCardModel) -> Unit)? = null
    var moreClickListener: ((CustomCardModel) -> Unit)? = null;
    override fun onBindViewHolder(holder: DataBindingViewHolder<CustomCardModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Binding runs through the base class first; the card view is then found by id and given
        // the model plus both callbacks.
        getItem(position)?.let { item ->
            holder.itemView.findViewById<CustomCardView>(R.id.customCardView)
                .setModel(item, { itemClickListener?.invoke(item) }, { moreClickListener?.invoke(item) })
        }
    }

    /**
     * Every position returns the same layout resource, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.inspection_list_item
    }

    class DiffCallback : DiffUtil.ItemCallback<CustomCardModel>() {
        override fun areItemsTheSame(
            oldItem: CustomCardModel,
            newItem: CustomCardModel
        ): Boolean {
            // Rows match only when the whole models are equal, so any change that breaks equality
            // is handled as a removed and an inserted row rather than an update.
            return oldItem == newItem
        }

        /**
         * Content equality covers only these eight fields.
         */
        override fun areContentsTheSame(
            oldItem: CustomCardModel,
            newItem: CustomCardModel
        ): Boolean = oldItem.title == newItem.title &&
                oldItem.progress == newItem.progress &&
                oldItem.owner == newItem.owner &&
                oldItem.lastSave == newItem.lastSave &&
                oldItem.schedule == newItem.schedule &&
                oldItem.iconResource == newItem.iconResource &&
                oldItem.iconTint == newItem.iconTint &&
                oldItem.site == newItem.site
    }
}
