/*
 * Binds a report section row that can also serve as the parent of a Groupie ExpandableGroup. When
 * Groupie hands it a group, the row shows an arrow icon and toggles the group on click. Without a
 * group, the icon is hidden and the row does not react to clicks.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import android.view.View
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ReportSectionItemBinding

class ExpandableSectionItem(private val model: SectionModel) :
    BindableItem<ReportSectionItemBinding>(), ExpandableItem {
    /**
     * Stays null unless this item is used as the parent of an ExpandableGroup. The null case
     * selects the non-expandable branch in bind.
     */
    private var expandableGroup: ExpandableGroup? = null
    override fun setExpandableGroup(expandableGroup: ExpandableGroup) {
        this.expandableGroup = expandableGroup
    }

    override fun bind(viewBinding: ReportSectionItemBinding, position: Int) {
        viewBinding.model = model
        viewBinding.upperDivider.visibility = if (model.showUpperDivider) View.VISIBLE else View.GONE
        viewBinding.percentage.visibility = if (model.percentage.isNullOrBlank()) View.GONE else View.VISIBLE
        // The icon is set here from the current expanded state, so a rebound row shows the right
        // arrow.
        if (expandableGroup != null) {
            viewBinding.icon.visibility = View.VISIBLE
            viewBinding.icon.setImageResource(
                if (expandableGroup!!.isExpanded) R.drawable.ic_angle_down_regular
                else R.drawable.ic_angle_right_regular
            )
            // Toggling makes Groupie insert or remove the children. Only the icon is redrawn,
            // because the rest of the row does not change.
            viewBinding.root.setOnClickListener {
                expandableGroup!!.onToggleExpanded()
                bindIcon(viewBinding)
            }
        } else {
            viewBinding.icon.visibility = View.GONE
            // Rows are recycled, so a listener left by an expandable section must be cleared here.
            viewBinding.root.setOnClickListener(null)
        }
    }

    /**
     * Called only from the click listener, which is set only when the group is non-null, so the !!
     * cannot fail there.
     */
    private fun bindIcon(viewBinding: ReportSectionItemBinding) {
        viewBinding.icon.setImageResource(
            if (expandableGroup!!.isExpanded) R.drawable.ic_angle_down_regular
            else R.drawable.ic_angle_right_regular
        )
    }

    override fun getLayout() = R.layout.report_section_item

    /**
     * The fixed view type 6 keeps section rows in their own pool, apart from action rows (5).
     */
    override fun getViewType() = 6
}
