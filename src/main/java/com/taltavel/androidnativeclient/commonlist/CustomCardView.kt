package com.taltavel.androidnativeclient.commonlist

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.model.CustomCardModel
import com.taltavel.androidnativeclient.databinding.CustomCardViewBinding

class CustomCardView : FrameLayout {
    private lateinit var binding: CustomCardViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot set to true adds the layout as this FrameLayout's only
        // child.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.custom_card_view, this, true)
    }

    fun setModel(
        model: CustomCardModel,
        onItemClickListener: (view: View) -> Unit,
        onMoreClickListener: ((view: View) -> Unit)? = null
    ) {
        binding.model = model
        // The whole card is clickable, but the callback receives the middle row layout rather than
        // the card itself.
        setOnClickListener {
            onItemClickListener(binding.rowMiddleLayout)
        }
        // ACTION cards never show the more button, even when a listener is passed.
        if (model.cardType == CustomCardModel.CardType.ACTION || onMoreClickListener == null) {
            binding.moreButton.visibility = View.GONE
        } else {
            binding.moreButton.visibility = View.VISIBLE
            binding.moreButton.setOnClickListener {
                onMoreClickListener(binding.moreButton)
            }
        }
        // Any type other than NONE needs iconResource, iconBackgroundTint and iconTint to be
        // non-null, or the !! throws NullPointerException.
        if (model.cardType != CustomCardModel.CardType.NONE) {
            binding.icon.setImageResource(model.iconResource!!)
            binding.icon.backgroundTintList =
                ColorStateList.valueOf(model.iconBackgroundTint!!)
            binding.icon.imageTintList = ColorStateList.valueOf(model.iconTint!!)
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.GONE
        }

        // The badge appears only when it is requested and a status exists. For example, status 10
        // gives the in-progress text in yellow on the progress background.
        if (model.showBadge && model.status != null) {
            with(binding.badgeStatus) {
                setTextColor(resolveBadgeColor(model.status))
                setBackgroundResource(resolveBadgeBackground(model.status))
                text = resolveStatus(model.status)
                visibility = View.VISIBLE
            }
        } else {
            binding.badgeStatus.visibility = View.GONE
        }
        model.progress?.let {
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.progress = model.progress!!.toInt()
        }
        // Visibility is set in both cases, so an earlier setModel call on the same view cannot
        // leave a stale bar showing.
        if (model.progress == null) {
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun resolveStatus(status: Int?): String {
        return when (status) {
            0 -> context.getString(R.string.pending)
            10 -> context.getString(R.string.in_progress)
            20 -> context.getString(R.string.solved)
            30 -> context.getString(R.string.cant_do)
            else -> ""
        }
    }

    private fun resolveBadgeColor(status: Int?): Int {
        return when (status) {
            0 -> ContextCompat.getColor(context, R.color.penBlue)
            10 -> ContextCompat.getColor(
                context,
                R.color.penYellow
            )
            20 -> ContextCompat.getColor(context, R.color.penGreen)
            30 -> ContextCompat.getColor(context, R.color.penRed)
            else -> ContextCompat.getColor(context, R.color.penRed)
        }
    }

    private fun resolveBadgeBackground(status: Int?): Int {
        return when (status) {
            0 -> R.drawable.bkg_badge_todo
            10 -> R.drawable.bkg_badge_progress
            20 -> R.drawable.bkg_badge_done
            30 -> R.drawable.bkg_badge_new
            else -> R.drawable.bkg_badge_todo
        }
    }

}
