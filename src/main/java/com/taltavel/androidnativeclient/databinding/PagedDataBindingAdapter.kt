package com.taltavel.androidnativeclient.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

/**
 * A generic RecyclerView adapter that uses Data Binding & DiffUtil.
 *
 * @param <T> Type of the items in the list
 */
abstract class PagedDataBindingAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    // Create ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DataBindingViewHolder<T> {
        // viewType is the layout resource id from getItemViewType. The view is not attached here;
        // RecyclerView attaches it.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType, parent, false
        )
        return DataBindingViewHolder<T>(binding)
    }

    // Bind ViewHolder
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<T>, position: Int
    ) {
        // A paged list returns null for positions not loaded yet. Those holders are left unbound
        // and keep whatever they showed last.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    // The view type is the layout resource id inflated for the item
    abstract override fun getItemViewType(position: Int): Int
}
