/*
 * Base ListAdapter that inflates each row through data binding and hands the item at the bound
 * position to DataBindingViewHolder. The view type doubles as the layout resource id, and the
 * subclass's DiffUtil callback decides how list changes are animated.
 */
package com.taltavel.androidnativeclient.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class DataBindingAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    // Create ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DataBindingViewHolder<T> {
        // viewType is passed as the layout id, so a type that is not a layout resource makes
        // inflation throw. attachToRoot is false because the RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType, parent, false
        )
        return DataBindingViewHolder<T>(binding)
    }

    // Bind ViewHolder
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<T>, position: Int
    ) = holder.bind(getItem(position))

    // The view type is the layout resource id inflated for the item
    abstract override fun getItemViewType(position: Int): Int

}
