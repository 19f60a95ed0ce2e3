/*
 * Shows inspections in a RecyclerView list where every row uses the inspection_list_item layout
 * and draws itself through its CustomCardView. DiffCallback matches rows by id and rebinds a row
 * only when id, progress or startedAt changes. On each bind the model becomes a card model, and
 * the card's two click callbacks are forwarded to settable listeners along with the row's current
 * adapter position.
 */
package com.taltavel.androidnativeclient.inspection.model

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.CustomCardView
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import javax.inject.Inject

class InspectionsAdapter @Inject constructor() :
    DataBindingAdapter<InspectionModel>(DiffCallback()) {
    /**
     * The layout id doubles as the view type, so all rows share one type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.inspection_list_item
    }

    class DiffCallback : DiffUtil.ItemCallback<InspectionModel>() {
        override fun areItemsTheSame(
            oldItem: InspectionModel,
            newItem: InspectionModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: InspectionModel,
            newItem: InspectionModel
        ): Boolean {
            return oldItem.id == newItem.id &&
                    oldItem.progress == newItem.progress &&
                    oldItem.startedAt == newItem.startedAt
        }
    }

    /**
     * Both listeners are read when a click happens, not at bind time, so they can be set after
     * rows are bound; while one is null, that click does nothing.
     */
    var itemClickListener: ((Int, View) -> Unit)? = null
    var moreClickListener: ((Int, View) -> Unit)? = null

    override fun onBindViewHolder(holder: DataBindingViewHolder<InspectionModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        val model = getItem(position)
        holder.itemView.findViewById<CustomCardView>(R.id.customCardView).setModel(
            model = model.toCustomCardModel(),
            onItemClickListener = {
                itemClickListener?.invoke(holder.adapterPosition, it)
            },
            onMoreClickListener = {
                moreClickListener?.invoke(holder.adapterPosition, it)
            }
        )
    }
}
