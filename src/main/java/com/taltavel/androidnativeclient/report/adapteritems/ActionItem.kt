/*
 * Binds one report action row. The assignee, deadline, divider and importance views are shown or
 * hidden from the model, and the status badge is coloured from it.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import android.view.View
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ReportActionItemBinding

class ActionItem(private val model: ReportActionModel) :
    BindableItem<ReportActionItemBinding>() {
    override fun bind(viewBinding: ReportActionItemBinding, position: Int) {
        viewBinding.model = model
        // A null or blank assignee or deadline removes the row with GONE, so it takes no space.
        viewBinding.assignedTo.visibility =
            if (model.assignedTo.isNullOrBlank()) View.GONE else View.VISIBLE
        viewBinding.deadline.visibility =
            if (model.deadline.isNullOrBlank()) View.GONE else View.VISIBLE
        viewBinding.upperDivider.visibility =
            if (model.showUpperDivider) View.VISIBLE else View.GONE
        viewBinding.veryImportant.visibility =
            if (model.isVeryImportant) View.VISIBLE else View.GONE
        viewBinding.statusBadge.setTextColor(model.badgeColor)
        viewBinding.statusBadge.setBackgroundResource(model.badgeBackground)
    }

    override fun getLayout() = R.layout.report_action_item
    /**
     * The fixed view type 5 makes every ActionItem share one recycled view pool, separate from the
     * section items, which use 6.
     */
    override fun getViewType() = 5
}
