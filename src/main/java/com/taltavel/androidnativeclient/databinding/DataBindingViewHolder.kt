package com.taltavel.androidnativeclient.databinding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.BR

/**
 * A generic ViewHolder that works with a [ViewDataBinding]: bind sets the layout's "item"
 * variable and runs the pending bindings at once so the row shows its data before it is drawn.
 * @param <T> The type of the item bound to the row.
 */
class DataBindingViewHolder<T>(
    private val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        binding.setVariable(BR.item, item)
        binding.executePendingBindings()
    }
}
