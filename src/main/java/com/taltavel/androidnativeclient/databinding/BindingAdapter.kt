/*
 * Data binding adapters that let layout XML drive views. Two attach LiveData observers tied to the
 * hosting activity's lifecycle, one adds vertical drag reordering to a RecyclerView, and two
 * change how Int text sizes and Boolean visibility are applied.
 */
package com.taltavel.androidnativeclient.databinding

import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.DragItemTouchHelperCallback
import com.taltavel.androidnativeclient.extensions.getParentActivity

@BindingAdapter("mutableEnabled")
fun setMutableEnabled(view: Button, enabled: MutableLiveData<Boolean>?) {
    // The activity from getParentActivity is the lifecycle owner. If it is null, or the LiveData
    // is null, the button's enabled state is never updated.
    view.getParentActivity()?.let { lifecycle ->
        enabled?.observe(lifecycle, Observer { value -> view.isEnabled = value })
    }
}

@BindingAdapter("mutableVisibility")
fun setMutableVisibility(view: View, visibility: MutableLiveData<Int>?) {
    view.getParentActivity()?.let { lifecycle ->
        visibility?.observe(lifecycle, Observer { view.visibility = it ?: View.VISIBLE })
    }
}

@BindingAdapter(
    value = ["dragEnabled", "onItemDrag"],
    requireAll = false
)
fun setItemDragToRecyclerView(
    recyclerView: RecyclerView,
    dragEnabled: Boolean,
    onItemDrag: DragItemTouchHelperCallback.OnItemDragListener
) {
    if (dragEnabled) {
        val callback = DragItemTouchHelperCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, onItemDrag)
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
    }
}

@BindingAdapter("android:textSize")
fun bindTextSize(textView: TextView, size: Int) {
    // Int values are read as sp, so 16 becomes 16sp and scales with the user's font size setting.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

@BindingAdapter("android:visibility")
fun setVisibility(view: View, value: Boolean) {
    // false maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
    view.visibility = if (value) View.VISIBLE else View.GONE
}
