/*
 * A RecyclerView adapter of checkable SiteItems that a text search can narrow. setup must run
 * first: it creates the filter and sets the lateinit selection listener, so getFilter or a
 * checkbox click before it throws. The adapter keeps two lists. originalSites is the full set
 * whose items hold the selection, and filteredSites is what is shown, replaced by ItemFilter
 * results or restored by reset. Item count, items and ids all come from filteredSites. Selection
 * flags live on the shared SiteItem objects, so they survive filtering.
 */
package com.taltavel.androidnativeclient.home.bottomsheets

import android.content.res.ColorStateList
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.DiffUtil
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import com.taltavel.androidnativeclient.home.model.SiteItem
import java.util.Locale
import javax.inject.Inject

class SiteAdapter @Inject constructor() : DataBindingAdapter<SiteItem>(DiffCallback()),
    Filterable {

    private var originalSites: List<SiteItem> = emptyList()
    private var filteredSites: List<SiteItem> = emptyList()
    private lateinit var itemFilter: ItemFilter
    private lateinit var onSelectionChangedListener: (List<SiteItem>) -> Unit
    lateinit var onNoSearchResultListener: (Boolean) -> Unit
    override fun onBindViewHolder(holder: DataBindingViewHolder<SiteItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(holder.adapterPosition)
        holder.bind(item)
        holder.itemView.apply {
            // Android uses the first state set that matches, so a checked box is cyan, and the
            // empty set catches every other state and gives grey.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )

            val colors = intArrayOf(
                ContextCompat.getColor(holder.itemView.context, R.color.cyan),
                ContextCompat.getColor(holder.itemView.context, R.color.grey)
            )

            findViewById<CheckBox>(R.id.checkBox).apply {
                CompoundButtonCompat.setButtonTintList(this, ColorStateList(states, colors))
            }
            findViewById<CheckBox>(R.id.checkBox).isChecked = item.selected
            findViewById<CheckBox>(R.id.checkBox).setOnClickListener {
                // The flag is changed on the shared object, so the same item inside originalSites
                // changes too.
                item.selected = !item.selected
                notifyItemChanged(position)
                // The selected items are taken from the full list, not the shown one, so choices
                // hidden by a search are still reported. For example, with A checked and then
                // hidden by a search, checking B reports [A, B].
                val selectedSites = originalSites.filter {
                    it.selected
                }
                onSelectionChangedListener(selectedSites)
            }
        }
    }

    /**
     * Only the shown list is restored; the search text and selections are left as they are.
     */
    fun reset() {
        filteredSites = originalSites
        notifyDataSetChanged()
    }

    fun setup(
        items: List<SiteItem>,
        onSelectionChangedListener: (List<SiteItem>) -> Unit,
        onNoSearchResultListener: (Boolean) -> Unit
    ) {
        itemFilter = ItemFilter()
        this.onSelectionChangedListener = onSelectionChangedListener
        this.onNoSearchResultListener = onNoSearchResultListener
        originalSites = items
        filteredSites = items
        notifyDataSetChanged()
    }

    /**
     * Every site is cleared, including ones the current search hides, and listeners are told that
     * nothing is selected.
     */
    fun uncheckAll() {
        originalSites.forEach {
            it.selected = false
        }
        notifyDataSetChanged()
        onSelectionChangedListener(emptyList())
    }

    override fun getItemCount() = filteredSites.size

    override fun getItem(position: Int): SiteItem = filteredSites[position]

    override fun getItemId(position: Int): Long = filteredSites[position].id

    override fun getFilter(): Filter = itemFilter

    override fun getItemViewType(position: Int) = R.layout.site_multiple_selection_list_item

    class DiffCallback : DiffUtil.ItemCallback<SiteItem>() {

        override fun areItemsTheSame(oldItem: SiteItem, newItem: SiteItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: SiteItem, newItem: SiteItem): Boolean =
            oldItem.id == newItem.id && oldItem.selected == newItem.selected
    }

    inner class ItemFilter : Filter() {
        /**
         * Matching is a substring test on lowercased titles. An empty constraint keeps every site,
         * because contains("") is true. For example, "nor" matches "North Yard".
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {

            val filterString = constraint.toString().lowercase(Locale.getDefault())
            val results = FilterResults()
            val list: List<SiteItem> = originalSites

            val filteredList = list.filter { site ->
                site.title.lowercase(Locale.getDefault()).contains(filterString)
            }

            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults
        ) {
            // If values is not a list, the previous filteredSites stay in place, but the
            // no-results callback and refresh still run.
            if (results.values is List<*>) {
                filteredSites = results.values as List<SiteItem>
            }
            // The listener gets true only when no site matches, which lets the sheet show its
            // no-results message.
            onNoSearchResultListener(filteredSites.isEmpty())
            notifyDataSetChanged()
        }
    }
}
