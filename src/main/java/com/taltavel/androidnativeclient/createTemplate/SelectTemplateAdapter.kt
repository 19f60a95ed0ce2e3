/*
 * Shows templates in a list that uses one row layout and requests more data as binding nears the
 * end of the list. Row taps go to a listener set from outside. Both callbacks are nullable and do
 * nothing until they are assigned.
 */
package com.taltavel.androidnativeclient.createTemplate

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.createTemplate.model.TemplateListModel
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder

import javax.inject.Inject

import timber.log.Timber

class SelectTemplateAdapter @Inject constructor() :
    DataBindingAdapter<TemplateListModel>(DiffCallback()) {
  var itemClickListener: ((item: TemplateListModel) -> Unit)? = null
  var paginateCallback: (() -> Unit)? = null

  override fun getItemViewType(position: Int): Int {
    return R.layout.template_list_item
  }

  override fun onBindViewHolder(
    holder: DataBindingViewHolder<TemplateListModel>,
    position: Int
  ) {
    super.onBindViewHolder(holder, position)
    Timber.d("binding position $position")
    // Request the next page once the list is close to its end
    if (position >= currentList.lastIndex - 15) paginateCallback?.invoke()
    holder.itemView.setOnClickListener {
      // The position is read at tap time rather than captured at bind time, so a row that has
      // moved since binding still reports its current item.
      val clickedPosition = holder.adapterPosition
      if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
      itemClickListener?.invoke(getItem(clickedPosition))
    }
  }

  class DiffCallback : DiffUtil.ItemCallback<TemplateListModel>() {
    override fun areItemsTheSame(
      oldItem: TemplateListModel,
      newItem: TemplateListModel
    ): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
      oldItem: TemplateListModel,
      newItem: TemplateListModel
    ): Boolean {
      // Only id and title are compared, so a change in any other field of the same template does
      // not rebind the row.
      return oldItem.id == newItem.id && oldItem.title == newItem.title
    }
  }
}
