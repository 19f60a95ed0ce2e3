/*
 * Handles a tap on a question's checkbox by storing its checked state as "true" or "false" in the
 * response payload, then passing the boolean to the adapter's save callback tagged "checkbox".
 */
package com.taltavel.androidnativeclient.inspection.model

import android.view.View
import android.widget.CheckBox
import com.taltavel.androidnativeclient.databinding.DataBindingViewHolder

/**
 * OnClickListener for checkbox items.
 * Updates the filled response payload and saves the state.
 **/
internal class CheckboxClickListener(
    private val checkBox: CheckBox,
    private val adapter: QuestionAdapter,
    private val item: Item,
    private val holder: DataBindingViewHolder<*>,
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        val isChecked = checkBox.isChecked
        // The payload goes to the item at the holder's current adapter position, while the save
        // call below receives the constructor's item.
        adapter.items[holder.adapterPosition].filledResponse?.payload = isChecked.toString()
        adapter.saveQuestionCallback(isChecked, "checkbox", item.uuid, item)
    }
}
