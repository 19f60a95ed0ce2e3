/*
 * Binds Answer items to toggle buttons and keeps a caller-owned selectedAnswers list in step with
 * the checked buttons. The base DataBindingAdapter does the binding. onBindViewHolder then tints
 * each button with the answer's color, restores its checked state and attaches a fresh listener.
 * On each toggle, that listener updates the Answer, edits selectedAnswers and reports the list to
 * the optional button listener.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.recyclerview.widget.DiffUtil

import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.DataBindingAdapter
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder

import javax.inject.Inject

class ResponseAdapter @Inject constructor(
    private val onButtonCheckedListener: ButtonGridView.OnButtonCheckedListener?,
    private val onSelectionChangedListener: OnSelectionChangedListener,
    private val selectedAnswers: MutableList<Answer>,
    private val singleSelection: Boolean
) :
    DataBindingAdapter<Answer>(DiffCallback()) {

    override fun onBindViewHolder(holder: DataBindingViewHolder<Answer>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(holder.adapterPosition)
        // Color.parseColor throws IllegalArgumentException for an unparsable string, so every
        // Answer needs a valid color value.
        val color = Color.parseColor(item.color)


        val button: AnswerButton = holder.itemView.findViewById(R.id.answerButton)
        button.checkTint = color
        button.strokeColor = ColorStateList.valueOf(color)
        // Recycled holders still carry the previous item's listener, and setting isChecked below
        // would otherwise fire it for the wrong answer.
        button.clearOnCheckedChangeListeners()
        button.isChecked = item.checked

        button.addOnCheckedChangeListener(object : MaterialButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: MaterialButton?, isChecked: Boolean) {
                item.checked = isChecked
                if (isChecked) onSelectionChangedListener.unselectOthersWhenSingleSelection(item)
                // With singleSelection the list is emptied before each change. Checking B after A
                // leaves only [B], and unchecking B leaves the list empty.
                if (singleSelection) selectedAnswers.clear()
                if (isChecked) {
                    selectedAnswers.add(item)
                } else {
                    selectedAnswers.remove(item)
                }
                onButtonCheckedListener?.onButtonChecked(selectedAnswers, isChecked)
            }
        })
    }

    /**
     * Every row uses the same button layout, whatever its position.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.answer_item_button
    }

    class DiffCallback : DiffUtil.ItemCallback<Answer>() {
        override fun areItemsTheSame(
            oldItem: Answer,
            newItem: Answer
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Answer,
            newItem: Answer
        ): Boolean {
            return oldItem.uuid == newItem.uuid

        }
    }
}
