/*
 * Binds the report header row: the optional result, negative-response and issue columns, a colored
 * status badge taken from the result range, the description and an optional Base64 logo. Each
 * column appears only when its value exists and its report setting allows it. The badge and the
 * logo are hidden when their data is absent.
 */
package com.taltavel.androidnativeclient.report.adapteritems

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.content.res.ColorStateList
import android.view.View
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.ReportHeaderItemBinding
import com.taltavel.androidnativeclient.extensions.convertBase64toBitmap

internal class HeaderItem(private val model: HeaderModel) : BindableItem<ReportHeaderItemBinding>() {

    override fun bind(viewBinding: ReportHeaderItemBinding, position: Int) {

        // A column is GONE if its value is null or its setting is off, and its text is still
        // assigned below either way.
        viewBinding.negativeResponsesCollumn.visibility = if (model.negativeResponses == null || !model.reportSettings.showNegativeResponsesHeader) View.GONE else View.VISIBLE
        viewBinding.raisedIssuesCollumn.visibility = if (model.raiseIssues == null || !model.reportSettings.showIssuesHeader) View.GONE else View.VISIBLE
        viewBinding.totalResultsCollumn.visibility = if (model.totalResult == null || !model.reportSettings.showTotalResultsAndScores) View.GONE else View.VISIBLE

        viewBinding.txtNegativeResponses.text = model.negativeResponses
        viewBinding.txtRaisedIssues.text = model.raiseIssues
        viewBinding.txtTotalResult.text = model.totalResult

        model.range?.let { ranges ->
            val color = Color.parseColor(ranges.color)
            // An alpha of 40 out of 255 gives a faint background; for example, #FF0000 yields
            // 0x28FF0000, while the text keeps the full color.
            val tint = ColorUtils.setAlphaComponent(color, 40)
            val colorStateList = ColorStateList.valueOf(tint)

            viewBinding.statusBadge.visibility = View.VISIBLE
            viewBinding.statusBadge.text = ranges.message
            viewBinding.statusBadge.setTextColor(color)

            // Requires the badge background to be a GradientDrawable, which is recolored in place.
            val drawable = viewBinding.statusBadge.background as GradientDrawable
            drawable.setColor(colorStateList)
        } ?: run {
            viewBinding.statusBadge.visibility = View.GONE
        }

        viewBinding.model = model

        viewBinding.description.visibility = if (!model.description.isNullOrBlank()) View.VISIBLE else View.GONE

        if (model.logoBase64 != null) {
            viewBinding.logo.visibility = View.VISIBLE
            // The Base64 string is first decoded to a bitmap, and Glide's disk and memory caches
            // are skipped for it.
            Glide.with(viewBinding.logo).asBitmap().load(model.logoBase64.convertBase64toBitmap()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(viewBinding.logo)
        } else {
            viewBinding.logo.visibility = View.GONE
        }
    }

    override fun getLayout(): Int = R.layout.report_header_item

    override fun getViewType(): Int = 1
}
