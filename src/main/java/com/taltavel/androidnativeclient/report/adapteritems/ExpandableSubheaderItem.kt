/*
 * Binds one collapsible subheader row in a Groupie list. It shows the model's fields, an optional
 * score percentage and an arrow that both reflects and toggles the owning ExpandableGroup's state.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import android.view.View
import android.widget.LinearLayout
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ReportSubheaderItemBinding

internal class ExpandableSubheaderItem(private val model: SubheaderModel) : BindableItem<ReportSubheaderItemBinding>(), ExpandableItem {

    /**
     * Must be set through setExpandableGroup before bind runs, since bind and the click handler
     * read its expanded state.
     */
    private lateinit var expandableGroup: ExpandableGroup

    override fun setExpandableGroup(expandableGroup: ExpandableGroup) {
        this.expandableGroup = expandableGroup
    }

    override fun bind(viewBinding: ReportSubheaderItemBinding, position: Int) {
        // A hidden row becomes GONE with zero margins and returns early, which skips model
        // binding, the icon and the click listener.
        if (model.hideAll) {
            viewBinding.reportSubheaderRoot.visibility = View.GONE
            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, 0, 0)
            viewBinding.reportSubheaderRoot.layoutParams = layoutParams
            return
        }

        // Restores visibility because a recycled view may have been hidden by an earlier hideAll
        // bind.
        viewBinding.reportSubheaderRoot.visibility = View.VISIBLE
        viewBinding.model = model

        // The percentage appears only when it is non-blank and scores are enabled, so "75%" with
        // showScore false stays hidden.
        viewBinding.percentage.visibility =
            if (!model.percentage.isNullOrBlank() && model.showScore) View.VISIBLE else View.GONE

        viewBinding.icon.setImageResource(R.drawable.ic_angle_down_regular.takeIf { expandableGroup.isExpanded } ?: R.drawable.ic_angle_right_regular)

        // Toggling expands or collapses the group's children, and the arrow is then redrawn so it
        // matches the new state.
        viewBinding.root.setOnClickListener {
            expandableGroup.onToggleExpanded()
            bindIcon(viewBinding)
        }
    }

    private fun bindIcon(viewBinding: ReportSubheaderItemBinding) {
        viewBinding.icon.setImageResource(R.drawable.ic_angle_down_regular.takeIf { expandableGroup.isExpanded } ?: R.drawable.ic_angle_right_regular)
    }

    override fun getLayout(): Int = R.layout.report_subheader_item

    override fun getViewType(): Int = 4
}
