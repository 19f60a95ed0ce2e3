/*
 * Renders the header of an expandable Groupie section: a fixed title and an arrow that points down
 * when open and right when closed. Tapping either the title or the icon toggles the owning
 * ExpandableGroup and redraws the arrow.
 */
package com.taltavel.androidnativeclient.outbox.item

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.OutboxHeaderItemBinding

/**
 * Expandable header for the recently completed items
 */
class HeaderItem : BindableItem<OutboxHeaderItemBinding>(), ExpandableItem {

    /**
     * Set through setExpandableGroup, which Groupie calls when this header is placed in an
     * ExpandableGroup. Because the property is lateinit, binding before that throws.
     */
    private lateinit var expandableGroup: ExpandableGroup

    override fun bind(viewBinding: OutboxHeaderItemBinding, position: Int) {
        viewBinding.title.setText(R.string.completed_recently)

        viewBinding.title.setOnClickListener {
            // Toggling changes isExpanded, so the icon is redrawn afterwards to match the new
            // state.
            expandableGroup.onToggleExpanded()
            bindIcon(viewBinding)
        }
        viewBinding.icon.setImageResource(
            if (expandableGroup.isExpanded)
                R.drawable.ic_angle_down_regular
            else R.drawable.ic_angle_right_regular
        )
        viewBinding.icon.setOnClickListener {
            expandableGroup.onToggleExpanded()
            bindIcon(viewBinding)
        }
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

    private fun bindIcon(viewBinding: OutboxHeaderItemBinding) {
        viewBinding.icon.setImageResource(
            if (expandableGroup.isExpanded)
                R.drawable.ic_angle_down_regular
            else R.drawable.ic_angle_right_regular
        )
    }

    override fun getLayout() = R.layout.outbox_header_item
}
