/*
 * Renders a ResultsTableModel as a Groupie data-binding item whose table is rebuilt from scratch
 * on every bind. Rows are added to resultsTableLayout in a fixed order: header, then a divider and
 * a row for each topic, a closing divider, and finally a totals footer. Null numbers show as "-",
 * and a percentage appears only when its potential score is present. The footer also shows a
 * colored range badge when the model has a range.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.ColorUtils
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ReportResultsTableFooterRowItemBinding
import com.taltavel.androidnativeclient.databinding.ReportResultsTableHeaderItemBinding
import com.taltavel.androidnativeclient.databinding.ReportResultsTableItemBinding
import com.taltavel.androidnativeclient.databinding.ReportResultsTableTopicRowDividerBinding
import com.taltavel.androidnativeclient.databinding.ReportResultsTableTopicRowItemBinding

/**
 * Viewholder for displaying results table.
 *
 * This class represents a table view with columns for topics, achieved scores, potential scores, and results.
 * It binds data from a ResultsTableModel to the corresponding view elements.
 */
class ResultsTableItem(private val model: ResultsTableModel) : BindableItem<ReportResultsTableItemBinding>() {

    /**
     * Clears the layout before inflating rows, so rebinding a recycled view never stacks a second
     * copy of the table under the first.
     */
    override fun bind(viewBinding: ReportResultsTableItemBinding, position: Int) {
        val context = viewBinding.root.context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewBinding.model = model

        // Inflate and configure the header
        viewBinding.resultsTableLayout.removeAllViews()
        val headerBinding = ReportResultsTableHeaderItemBinding.inflate(inflater).apply {
            viewBinding.resultsTableLayout.addView(root)
        }

        // Inflate and configure each topic row
        model.topics.forEachIndexed { _, topic ->
            val dividerBinding = ReportResultsTableTopicRowDividerBinding.inflate(inflater)
            viewBinding.resultsTableLayout.addView(dividerBinding.root)

            val topicRowBinding = ReportResultsTableTopicRowItemBinding.inflate(inflater).apply {
                title.text = topic.title
                // A null score renders as "-" instead of the text "null".
                achievedScore.text = topic.achievedScore?.toString() ?: "-"
                potentialScore.text = topic.potentialScore?.toString() ?: "-"
                // A percentage needs both a non-null potential score and non-null results; for
                // example 87.456f becomes "87.46%". String.format uses the default locale, so some
                // devices show a comma as the decimal separator.
                results.text = if (topic.potentialScore == null) "-" else topic.results?.let {
                    String.format("%.2f", it) + "%"
                } ?: "-"
            }
            viewBinding.resultsTableLayout.addView(topicRowBinding.root)
        }

        // Closes the last topic row; with an empty topic list this is the only divider, directly
        // under the header.
        ReportResultsTableTopicRowDividerBinding.inflate(inflater).apply {
            viewBinding.resultsTableLayout.addView(root)
        }

        // Inflate and configure the footer
        val footerBinding = ReportResultsTableFooterRowItemBinding.inflate(inflater).apply {
            title.setText(R.string.total)
            achievedScore.text = model.totalAchievedScore?.toString() ?: "-"
            potentialScore.text = model.totalPotentialScore?.toString() ?: "-"
            // Totals follow the same display rule as the topic rows.
            results.text = if (model.totalPotentialScore == null) "-" else model.totalResults?.let {
                String.format("%.2f", it) + "%"
            } ?: "-"

            val range = model.range
            if (range != null) {
                // parseColor accepts "#RRGGBB" or "#AARRGGBB" strings and throws
                // IllegalArgumentException for anything it cannot parse.
                val color = Color.parseColor(range.color)
                // The badge fill is the same color at alpha 40 of 255, about 16% opacity, while
                // the text uses the full color.
                val colorStateList = ColorStateList.valueOf(
                    ColorUtils.setAlphaComponent(color, 40)
                )

                // The badge background must be a GradientDrawable, or the cast below throws
                // ClassCastException.
                rangeMessageBadge.apply {
                    visibility = View.VISIBLE
                    text = range.message
                    setTextColor(color)
                    (background as GradientDrawable).color = colorStateList
                }
            } else rangeMessageBadge.visibility = View.GONE
        }

        // Add the footer to the table
        viewBinding.resultsTableLayout.addView(footerBinding.root)
    }

    override fun getLayout() = R.layout.report_results_table_item

    /**
     * Groupie picks view holders by this fixed type, so another item with a different layout must
     * not also return 2.
     */
    override fun getViewType(): Int = 2
}
