/*
 * Shows activity items in a list where every row uses one layout. Row events go out through three
 * optional callbacks set by the owner: a row click with its item, a near-end bind that asks for
 * the next page, and a tap on the details label.
 */
package com.taltavel.androidnativeclient.action

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.action.model.ActivityInternalModel
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import javax.inject.Inject

class ActivityAdapter @Inject constructor() :
    DataBindingAdapter<ActivityInternalModel>(DiffCallback()) {

    var itemClickListener: ((ActivityInternalModel) -> Unit)? = null

    var paginateCallback: (() -> Unit)? = null

    var showInfoCallback: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return R.layout.activity_list_item
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ActivityInternalModel>, position: Int) {
        super.onBindViewHolder(holder, position)

        // preload next page if close to the end
        if (position >= currentList.lastIndex - 2) {
            paginateCallback?.invoke()
        }

        holder.itemView.setOnClickListener {
            // This is read at click time rather than captured at bind time, because the row may
            // have moved since it was bound.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                itemClickListener?.invoke(getItem(clickedPosition))
            }
        }

        holder.itemView.findViewById<View>(R.id.seeDetailsLabel).setOnClickListener {
            showInfoCallback?.invoke()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ActivityInternalModel>() {
        override fun areItemsTheSame(
            oldItem: ActivityInternalModel,
            newItem: ActivityInternalModel
        ): Boolean {
            oldItem.hashCode()
            return false
        }

        override fun areContentsTheSame(
            oldItem: ActivityInternalModel,
            newItem: ActivityInternalModel
        ): Boolean {
            return false
        }
    }
}
