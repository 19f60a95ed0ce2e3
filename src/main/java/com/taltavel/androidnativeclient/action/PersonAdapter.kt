/*
 * Drives a multi-select list of people with checkboxes. It keeps the full list and the currently
 * shown subset, and the RecyclerView reads only from the shown subset. setup must run first,
 * because it initialises the filter and both callbacks. A checkbox click flips the person's
 * selected flag in place and reports every selected person in the full list. External entries
 * added by email disappear again when they are unchecked. ItemFilter narrows the shown subset by a
 * case-insensitive title match, and reset restores the full list.
 */
package com.taltavel.androidnativeclient.action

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
import com.taltavel.androidnativeclient.home.model.PersonItem

import java.util.Locale

import javax.inject.Inject

class PersonAdapter @Inject constructor() : DataBindingAdapter<PersonItem>(DiffCallback()),
    Filterable {

    /**
     * Counts, items and ids all come from filteredPersons. Every method that replaces the list
     * assigns the same list to both fields, which drops any active filter.
     */
    private var originalPersons = listOf<PersonItem>()
    private var filteredPersons = listOf<PersonItem>()

    /**
     * Calling getFilter, or clicking a row, before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filter: ItemFilter
    private lateinit var onSelectionChangedListener: (List<PersonItem>) -> Unit
    private lateinit var onExternalAssigneesChangeCommited: () -> Unit

    override fun getItemCount(): Int = filteredPersons.size
    override fun getItem(position: Int): PersonItem = filteredPersons[position]

    override fun getItemId(position: Int): Long = filteredPersons[position].id.toLong()

    override fun onBindViewHolder(holder: DataBindingViewHolder<PersonItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The item is looked up by the holder's current adapter position, but the click handler
        // below notifies using the position captured at bind time.
        val person = getItem(holder.adapterPosition)
        holder.bind(person)
        val itemView = holder.itemView

        // Define a color state list for the checked state of the checkbox
        val colorStateList = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                ),
                intArrayOf(
                        ContextCompat.getColor(itemView.context, R.color.cyan),
                        ContextCompat.getColor(itemView.context, R.color.grey)
                )
        )

        // Apply the color state list to the checkbox
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<CheckBox>(R.id.checkBox), colorStateList)

        // The checked state is reapplied on every bind, so a recycled row always shows the
        // selected flag of the person it now holds.
        itemView.findViewById<CheckBox>(R.id.checkBox).isChecked = person.selected
        itemView.findViewById<CheckBox>(R.id.checkBox).setOnClickListener {
            // The same PersonItem object sits in both lists, so this toggle is visible in
            // originalPersons without copying anything.
            person.selected = person.selected.not()
            // Unchecking an external entry removes it and shifts every later row, so the whole
            // list is refreshed. Any other toggle only redraws this one row.
            if (person.external && !person.selected) {
                removeFromList(person)
                notifyDataSetChanged()
            } else {
                notifyItemChanged(position)
            }
            // The report is built from the full list, so selected people hidden by the current
            // filter are still included.
            onSelectionChangedListener(originalPersons.filter { item -> item.selected })
        }
    }

    /**
     * Both lists point to the given list, and a new ItemFilter is created for it.
     */
    fun setup(
            items: List<PersonItem>,
            onSelectionChangedListener: (List<PersonItem>) -> Unit,
            onExternalAssigneesChangeCommited: () -> Unit
    ) {
        this.onExternalAssigneesChangeCommited = onExternalAssigneesChangeCommited
        filter = ItemFilter()
        this.onSelectionChangedListener = onSelectionChangedListener
        originalPersons = items
        filteredPersons = items
        notifyDataSetChanged()
    }

    /**
     * Removes the first entry equal to the item, writes the copy into both fields, and also passes
     * it to submitList.
     */
    private fun removeFromList(item: PersonItem) {
        val mutableCopy = originalPersons.toMutableList()
        mutableCopy.remove(item)
        originalPersons = mutableCopy
        filteredPersons = mutableCopy
        submitList(mutableCopy)
    }

    /**
     * If an entry's id already equals the email, the call does nothing. Otherwise a new entry is
     * inserted at the top with both boolean flags true. The commit callback fires first, then the
     * selection callback with the selected entries of the full list.
     */
    fun addExternalAssigment(email: String) {
        if (originalPersons.any { it.id == email }) return
        val mutable = originalPersons.toMutableList()
        mutable.add(0, PersonItem(email, email, true, true))
        originalPersons = mutable
        filteredPersons = mutable
        notifyDataSetChanged()
        onExternalAssigneesChangeCommited()
        onSelectionChangedListener(originalPersons.filter { it.selected })
    }

    /**
     * Builds new copies with selected set to false rather than changing the old objects. It drops
     * every external entry and reports an empty selection.
     */
    fun clearAllSelection() {
        val clearedOriginal = originalPersons.map { it.copy(selected = false) }
        val newList = clearedOriginal.filter { it.external.not() }
        originalPersons = newList
        filteredPersons = newList
        notifyDataSetChanged()
        onSelectionChangedListener(emptyList())
    }

    fun reset() {
        filteredPersons = originalPersons.toMutableList()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = filter

    inner class ItemFilter : Filter() {

        /**
         * Matching is a case-insensitive substring test using the default locale. For example,
         * "an" matches both "Anna" and "Dan", and an empty constraint matches every title.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterText = constraint.toString().lowercase(Locale.getDefault())
            val results = FilterResults()
            val filterList = mutableListOf<PersonItem>()
            for (obj in originalPersons) {
                if (obj.title.lowercase(Locale.getDefault()).contains(filterText)) {
                    filterList.add(obj)
                }
            }
            results.values = filterList
            results.count = filterList.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The shown list is only replaced when the results hold a List, but the adapter is
            // notified in every case.
            if (results.values is List<*>) {
                filteredPersons = results.values as List<PersonItem>
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same layout id as its view type.
        return R.layout.person_multiple_selection_list_item
    }

    class DiffCallback : DiffUtil.ItemCallback<PersonItem>() {
        /**
         * Items count as the same only when they are fully equal. Their contents count as the same
         * when the ids match.
         */
        override fun areItemsTheSame(oldItem: PersonItem, newItem: PersonItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: PersonItem, newItem: PersonItem) =
                oldItem.id == newItem.id
    }
}
