/*
 * Shows ChecklistEntity rows in a RecyclerView, each bound to one card layout and filled by
 * converting the entity to a card model. Clicks on the card or on its more control are passed to
 * two optional listeners along with the row position. DiffUtil decides which rows change by
 * comparing id and title.
 */
package com.taltavel.androidnativeclient.home.repository

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.CustomCardView
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import com.taltavel.androidnativeclient.model.ChecklistEntity
import javax.inject.Inject

class ChecklistsAdapter @Inject constructor() :
    DataBindingAdapter<ChecklistEntity>(DiffCallback()) {

    /**
     * Either listener may be null, and then its clicks are ignored; each receives the adapter
     * position and the clicked view.
     */
    var itemClickListener: ((Int, View) -> Unit)? = null
    var moreClickListener: ((Int, View) -> Unit)? = null

    override fun getItemViewType(position: Int): Int = R.layout.checklist_item

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ChecklistEntity>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val uiModel = getItem(position)
        // The position is read from holder.adapterPosition when the click happens, not captured
        // from position at bind time, so a row that has moved since binding reports its current
        // index.
        holder.itemView.findViewById<CustomCardView>(R.id.customCardView).setModel(
            uiModel.toCustomCardModel(),
            { itemClickListener?.invoke(holder.adapterPosition, it) },
            { moreClickListener?.invoke(holder.adapterPosition, it) },
        )
    }

    class DiffCallback : DiffUtil.ItemCallback<ChecklistEntity>() {

        override fun areItemsTheSame(
            oldItem: ChecklistEntity,
            newItem: ChecklistEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ChecklistEntity,
            newItem: ChecklistEntity
        ): Boolean {
            // Only id and title count as content, so a change to any other field of the entity
            // does not rebind the row.
            return oldItem.id == newItem.id && oldItem.title == newItem.title
        }
    }
}
