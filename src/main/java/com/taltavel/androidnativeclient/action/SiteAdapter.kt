/*
 * Shows a list of sites where at most one can be selected, and lets the list be narrowed by a
 * title search. `originalSites` keeps the full list from `setup`, and `filteredSites` is the
 * subset that is shown. `ItemFilter` builds matches from the full list and then swaps them into
 * the shown list. A row tap toggles that site's flag, clears the flag on every other site in the
 * full list, and reports the chosen site, or null. `setup` must run before `getFilter` is used,
 * because it creates the filter.
 */
package com.taltavel.androidnativeclient.action

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import com.taltavel.androidnativeclient.home.model.SiteItem
import java.util.Locale
import javax.inject.Inject

class SiteAdapter @Inject constructor() : DataBindingAdapter<SiteItem>(
	DiffCallback()
), Filterable {
	/**
	 * Full list given to `setup`; filtering and selection clearing always work on this, not on the
	 * shown subset.
	 */
	private var originalSites : List<SiteItem> = listOf()
	/**
	 * Rows currently shown; the count, item and id lookups all index into this list.
	 */
	private var filteredSites : List<SiteItem> = listOf()
	lateinit private var onSelectionChangedListener: ((site: SiteItem?) -> Unit)
	/**
	 * Called after each filter pass with true when no site matches.
	 */
	var onNoSearchResultListener: ((isEmpty : Boolean) -> Unit)? = null

	/**
	 * Created only in `setup`; calling `getFilter` before that throws because this is still
	 * uninitialized.
	 */
	private lateinit var filter: ItemFilter

	override fun getItemCount() = filteredSites.size

	override fun getItem(position: Int) = filteredSites[position]

	override fun getItemId(position: Int) = filteredSites[position].id

	override fun onBindViewHolder(holder: DataBindingViewHolder<SiteItem>, position: Int) {
		super.onBindViewHolder(holder, position)
		val site = getItem(holder.adapterPosition)
		holder.bind(site)
		// The check icon follows the site's `selected` flag each time the row is bound.
		holder.itemView.findViewById<ImageView>(R.id.checkIcon).apply {
			visibility = if (site.selected)  View.VISIBLE else View.GONE
		}
		holder.itemView.setOnClickListener {
			site.selected = !site.selected
			if (site.selected) {
				// Single selection: deselect every other site
				for (i in originalSites.indices) {
					val temp = originalSites[i]
					if (temp.id != site.id) {
						temp.selected = false
					}
				}
				// Reports the newly selected site; a tap that unselects it reports null instead.
				onSelectionChangedListener(site)
			} else {
				onSelectionChangedListener(null)
			}
		}
	}

	override fun getItemViewType(position: Int) : Int {
		// Every row uses the same layout, so its resource id serves as the single view type.
		return R.layout.site_single_selection_list_item
	}

	/**
	 * Replaces both lists with `items`, so any earlier search is dropped and every site shows
	 * again.
	 */
	fun setup(items: List<SiteItem>, onSelectionChangedListener: ((site: SiteItem?) -> Unit)) {
		filter = ItemFilter()
		this.onSelectionChangedListener = onSelectionChangedListener
		originalSites = items
		filteredSites = originalSites
		notifyDataSetChanged()
	}

	override fun getFilter(): Filter {
		return filter
	}

	class DiffCallback : DiffUtil.ItemCallback<SiteItem>() {

		override fun areItemsTheSame(oldItem: SiteItem, newItem: SiteItem): Boolean {
			return oldItem == newItem
		}

		override fun areContentsTheSame(oldItem: SiteItem, newItem: SiteItem) = oldItem.id == newItem.id
	}

	inner class ItemFilter : Filter() {
		override fun performFiltering(constraint: CharSequence): FilterResults {
			// Query and titles are both lowercased in the default locale, so "par" matches a title
			// "Paris Office".
			val filterString = constraint.toString().lowercase(Locale.getDefault())
			val result = FilterResults()
			val temp = originalSites.filter { site ->
				site.title.lowercase(Locale.getDefault()).contains(filterString)
			}
			result.values = temp
			result.count = temp.size

			return result
		}

		override fun publishResults(constraint: CharSequence, results: FilterResults) {
			// The shown list is replaced only when the result is a list; otherwise the previous
			// rows stay. The listener and the refresh run either way.
			if (results.values is List<*>) {
				@Suppress("UNCHECKED_CAST")
				filteredSites = results.values as List<SiteItem>
			}
			onNoSearchResultListener?.invoke(filteredSites.isEmpty())
			notifyDataSetChanged()
		}
	}
}
