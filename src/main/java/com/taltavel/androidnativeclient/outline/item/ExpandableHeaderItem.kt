/*
 * Builds an outline header row that can expand and collapse the group it belongs to, reusing
 * HeaderItem for title, counter and indent. The group arrives through setExpandableGroup and must
 * be set before bind, because bind reads its state. Tapping the title or the icon toggles the
 * group, redraws the arrow and reports the new expanded state to callback.
 */
package com.taltavel.androidnativeclient.outline.item

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.OutlineItemHeaderBinding

class ExpandableHeaderItem(
    title: String,
    counter: String,
    level: Int,
    counterColor: Int,
    private val callback: (Boolean) -> Unit
) : HeaderItem(title, counter, level, counterColor), ExpandableItem {

    /**
     * Stays unset until setExpandableGroup runs, and reading it earlier throws.
     */
    private lateinit var expandableGroup: ExpandableGroup

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        this.expandableGroup = onToggleListener
    }

    override fun bind(viewBinding: OutlineItemHeaderBinding, position: Int) {
        super.bind(viewBinding, position)
        viewBinding.headerTitle.setOnClickListener {
            expandableGroup.onToggleExpanded()
            bindIcon(viewBinding)
            // This runs after the toggle, so true means the group has just opened.
            callback(expandableGroup.isExpanded)
        }

        with(viewBinding.icon) {
            setImageResource(
                if (expandableGroup.isExpanded) R.drawable.ic_angle_down_regular else R.drawable.ic_angle_right_regular
            )
            setOnClickListener {
                expandableGroup.onToggleExpanded()
                bindIcon(viewBinding)
                callback(expandableGroup.isExpanded)
            }
        }
    }

    private fun bindIcon(viewBinding: OutlineItemHeaderBinding) {
        viewBinding.icon.setImageResource(
            if (expandableGroup.isExpanded) R.drawable.ic_angle_down_regular else R.drawable.ic_angle_right_regular
        )
    }

}
