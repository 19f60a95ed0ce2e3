/*
 * Shows a checkable list of people that a search box can narrow, and reports the selected people
 * after every check change. setup hands in the full list and a selection callback. It must run
 * before getFilter or any click, because both the filter and the callback are lateinit.
 * originalPersons always holds every person, while filteredPersons holds what the rows show.
 * ItemFilter reads the first and writes the second, then reports an empty result through
 * onNoSearchResultListener.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import android.content.res.ColorStateList
import android.view.View
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.DiffUtil

import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import com.taltavel.androidnativeclient.home.model.PersonItem

import javax.inject.Inject

class PersonAdapter @Inject constructor() : DataBindingAdapter<PersonItem>(DiffCallback()), Filterable {

    /**
     * Receives true when a search leaves no rows and false otherwise, called from publishResults
     * after each search.
     */
    var onNoSearchResultListener: ((Boolean) -> Unit)? = null
    private lateinit var onSelectionChangedListener: ((List<PersonItem>) -> Unit)
    private var originalPersons: List<PersonItem> = listOf()
    private var filteredPersons: List<PersonItem> = listOf()
    private lateinit var filter: ItemFilter

    override fun onBindViewHolder(holder: DataBindingViewHolder<PersonItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(holder.adapterPosition)

        holder.bind(item)

        holder.itemView.apply {
            // The empty state set matches every other state, so the box is cyan when checked and
            // grey otherwise.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )

            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.cyan),
                ContextCompat.getColor(context, R.color.grey)
            )

            CompoundButtonCompat.setButtonTintList(findViewById(R.id.checkBox), ColorStateList(states, colors))
            findViewById<CheckBox>(R.id.checkBox).isChecked = item.selected

            findViewById<CheckBox>(R.id.checkBox).setOnClickListener {
                item.selected = !item.selected
                notifyItemChanged(position)

                // Reports selections from the full list, so people hidden by the current search
                // stay in the reported selection.
                onSelectionChangedListener.invoke(originalPersons.filter { it.selected })
            }
        }
    }

    fun setup(items: List<PersonItem>, onSelectionChangedListener: ((List<PersonItem>) -> Unit)) {
        filter = ItemFilter()
        this.onSelectionChangedListener = onSelectionChangedListener

        this.originalPersons = items
        this.filteredPersons = items

        notifyDataSetChanged()
    }

    /**
     * Replaces each person with an unselected copy and shows the full list again, which drops any
     * active search from the rows, then reports an empty selection.
     */
    fun uncheckAll() {
        originalPersons = originalPersons.map { it.copy(selected = false) }

        filteredPersons = originalPersons

        notifyDataSetChanged()
        onSelectionChangedListener.invoke(listOf())
    }

    override fun getItemCount(): Int = filteredPersons.size

    override fun getItem(position: Int): PersonItem = filteredPersons[position]

    override fun getItemId(position: Int) = filteredPersons[position].id.toLong()

    override fun getFilter(): Filter = filter

    override fun getItemViewType(position: Int): Int = R.layout.person_multiple_selection_list_item

    class DiffCallback : DiffUtil.ItemCallback<PersonItem>() {
        override fun areItemsTheSame(oldItem: PersonItem, newItem: PersonItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: PersonItem, newItem: PersonItem): Boolean =
            oldItem.id == newItem.id
    }

    inner class ItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val lowerCaseConstraint = constraint.toString().lowercase()

            val filter = FilterResults()
            // Matching ignores case and looks anywhere in the title: constraint "AN" becomes "an"
            // and keeps a title "Joanna", and an empty constraint keeps everyone.
            val filteredList = originalPersons.filter { it.title.lowercase().contains(lowerCaseConstraint) }
            filter.values = filteredList

            filter.count = filteredList.size
            return filter
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // If the values are not a list, the rows keep the previous result.
            if (results.values is List<*>) {
                filteredPersons = results.values as List<PersonItem>
            }

            onNoSearchResultListener?.invoke(filteredPersons.isEmpty())
            notifyDataSetChanged()
        }
    }
}
