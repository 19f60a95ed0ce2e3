/*
 * Binds one pending inspection to a draggable row with a title, a status, an optional subtitle and
 * an upload progress bar. The remove button reports the item's id through removeClickListener and
 * leaves the removal itself to the caller.
 */
package com.taltavel.androidnativeclient.outbox.item

import android.view.View
import com.xwray.groupie.databinding.GroupieViewHolder
import com.taltavel.androidnativeclient.GroupieDraggableBindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.OutboxInspectionItemBinding

/**
 * Status item template
 */
class InspectionItem(
    private val id: String,
    private val title: String,
    private val subtitle: String? = null,
    private val status: String,
    private val progress: Int = 0,
    private val removeClickListener: (id: String) -> Unit
) : GroupieDraggableBindableItem<OutboxInspectionItemBinding>() {

    override fun bind(viewBinding: OutboxInspectionItemBinding, position: Int) {
        viewBinding.title.text = title
        viewBinding.status.text = status

        if (subtitle != null) {
            viewBinding.subtitle.text = subtitle
            viewBinding.subtitle.visibility = View.VISIBLE
        } else {
            viewBinding.subtitle.visibility = View.GONE
        }

        // Only positive progress shows the bar. The default 0, or any negative value, hides it.
        if(progress > 0){
            viewBinding.progressBar.visibility = View.VISIBLE
            viewBinding.progressBar.progress = progress
        } else {
            viewBinding.progressBar.visibility = View.GONE
        }

        // The id comes from this item's constructor, so a reused view always reports the entry it
        // is currently bound to.
        viewBinding.removeButton.setOnClickListener {
            removeClickListener.invoke(id)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<OutboxInspectionItemBinding>) {
        super.unbind(viewHolder)
    }

    override fun getLayout() = R.layout.outbox_inspection_item

    override fun getViewType() = 1
}
