/*
 * Shows CategoryModel rows in a RecyclerView, coloring one selected row differently from the rest.
 * Tapping a row toggles it as the selection and passes the tapped item to itemClickListener.
 * submitList uses DiffCallback to decide which rows changed, matching rows by id and comparing
 * their titles.
 */
package com.taltavel.androidnativeclient.createTemplate

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.createTemplate.model.CategoryModel
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import javax.inject.Inject

class CategoriesAdapter @Inject constructor() : DataBindingAdapter<CategoryModel>(DiffCallback()) {

    var itemClickListener: ((CategoryModel) -> Unit)? = null
    /**
     * This holds the adapter position of the highlighted row, or NO_POSITION when no row is
     * selected.
     */
    private var selectedItemPosition = RecyclerView.NO_POSITION

    override fun onBindViewHolder(holder: DataBindingViewHolder<CategoryModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A new listener is set on every bind. It reads adapterPosition at click time, so it uses
        // the row's current position rather than the one it had when bound. If position 2 is
        // selected, tapping 2 clears the selection, while tapping 4 selects 4.
        holder.itemView.setOnClickListener {
            selectedItemPosition = if (selectedItemPosition ==
                    holder.adapterPosition) RecyclerView.NO_POSITION else
                    holder.adapterPosition
            itemClickListener?.invoke(getItem(holder.adapterPosition))
        }

        // Both branches set the color because recycled views would otherwise keep a previous row's
        // color.
        if (holder.adapterPosition == selectedItemPosition) {
            holder.itemView.findViewById<TextView>(R.id.categoryTitleTextView).setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.penBlue))
        } else {
            holder.itemView.findViewById<TextView>(R.id.categoryTitleTextView).setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.penGrey))
        }
    }


    fun setList(categories: List<CategoryModel>) {
        submitList(categories)
    }

    /**
     * Every row has the same view type, which is the category_list_item layout id.
     */
    override fun getItemViewType(position: Int) = R.layout.category_list_item

    class DiffCallback : DiffUtil.ItemCallback<CategoryModel>() {

        override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel) =
                oldItem.id == newItem.id

        /**
         * A row whose id matches but whose title changed counts as changed, so it is rebound.
         */
        override fun areContentsTheSame(oldItem: CategoryModel, newItem: CategoryModel) =
                oldItem.id == newItem.id && oldItem.title == newItem.title
    }
}
