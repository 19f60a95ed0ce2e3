/*
 * Shows the answer options for one question and reports every selection change to a listener.
 * setup must run first: it stores the listener, mode, question and close callback in lateinit
 * fields that the click handlers read, and then submits the items. Single mode binds a title with
 * a check icon and closes after a pick. Multiple mode binds a tinted checkbox. Each tap flips the
 * option's selected flag in place, redraws that row and sends the listener all currently selected
 * options together with the question.
 */
package com.taltavel.androidnativeclient.inspection.model

import android.content.res.ColorStateList
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.DiffUtil
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder
import com.taltavel.androidnativeclient.inspection.bottomsheets.OnResponseDropdownChangedListener
import javax.inject.Inject

class DropdownOptionAdapter @Inject constructor() :
    DataBindingAdapter<ResponseDropdownItem>(DiffCallback()) {

    /**
     * Read by getItemViewType and on every bind, so a change made after submitList only affects
     * rows bound afterwards; setup overwrites it.
     */
    var singleSelection: Boolean = true
    private lateinit var onResponseDropdownChangedListener: OnResponseDropdownChangedListener
    private lateinit var dismiss: () -> Unit
    private lateinit var questionBeingSaved: Item

    /**
     * The view type is a layout resource id, one per mode, so rows of the two modes are never
     * recycled into each other.
     */
    override fun getItemViewType(position: Int) = if (singleSelection) R.layout.answer_option_single_selection_list_item
                                                                else R.layout.answer_option_multiple_selection_list_item

    override fun onBindViewHolder(holder: DataBindingViewHolder<ResponseDropdownItem>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(holder.adapterPosition)

        val view = holder.itemView

        if (singleSelection) {
            view.findViewById<TextView>(R.id.title).text = item.title
            view.findViewById<ImageView>(R.id.checkIcon).visibility =
                if (item.selected) View.VISIBLE else View.GONE
            // Example: A is selected and B is tapped, so B becomes selected, A is cleared and
            // redrawn, the listener gets [B] and dismiss runs. Tapping A while it is selected
            // clears it and sends an empty list.
            view.setOnClickListener {
                item.selected = !item.selected
                notifyItemChanged(position)
                if (singleSelection && item.selected) {
                    // Only one option may stay selected: clear every other selected option
                    currentList.forEachIndexed { index, responseDropdownItem ->
                        if (responseDropdownItem.id != item.id && responseDropdownItem.selected) {
                            responseDropdownItem.selected = false
                            notifyItemChanged(index)
                        }
                    }
                }
                onResponseDropdownChangedListener.onResponseDropdownChangedListener(
                    currentList.filter { it.selected },
                    questionBeingSaved
                )
                // Only a pick closes the list; a tap that deselects leaves it open.
                if (item.selected) {
                    dismiss.invoke()
                }
            }
        } else {
            view.findViewById<CheckBox>(R.id.checkBox).text = item.title

            // ColorStateList uses the first state set that matches and the empty set matches every
            // state, so checked must come first: checked boxes are cyan and all others grey.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )

            val colors = intArrayOf(
                ContextCompat.getColor(view.context, R.color.cyan),
                ContextCompat.getColor(view.context, R.color.grey)
            )

            CompoundButtonCompat.setButtonTintList(view.findViewById<CheckBox>(R.id.checkBox), ColorStateList(states, colors))

            view.findViewById<CheckBox>(R.id.checkBox).isChecked = item.selected

            // Unlike single mode, a tap here never clears other options or calls dismiss.
            view.findViewById<CheckBox>(R.id.checkBox).setOnClickListener {
                item.selected = !item.selected
                this.notifyItemChanged(position)
                onResponseDropdownChangedListener.onResponseDropdownChangedListener(
                    currentList.filter { it.selected },
                    questionBeingSaved
                )
            }
        }
    }

    fun setup(
        onResponseDropdownChangedListener: OnResponseDropdownChangedListener,
        items: List<ResponseDropdownItem>,
        singleSelection: Boolean,
        questionBeingSaved: Item?,
        dismiss: () -> Unit
    ) {
        this.onResponseDropdownChangedListener = onResponseDropdownChangedListener
        this.singleSelection = singleSelection
        this.dismiss = dismiss
        // Throws if the question is null, so callers must pass one even though the parameter type
        // allows null.
        this.questionBeingSaved = questionBeingSaved!!
        super.submitList(items)
    }

    class DiffCallback : DiffUtil.ItemCallback<ResponseDropdownItem>() {
        override fun areItemsTheSame(
            oldItem: ResponseDropdownItem,
            newItem: ResponseDropdownItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ResponseDropdownItem,
            newItem: ResponseDropdownItem
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
