/*
 * A custom FrameLayout that inflates its bound layout as its own child during construction, which
 * makes binding ready before any setData call. setData then shows free-plan usage as a circular
 * progress percentage, a count-of-limit label and the whole days left until reset.
 */
package com.taltavel.androidnativeclient.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.FreePlanIndicatorBinding
import java.util.Date
import java.util.concurrent.TimeUnit

class FreePlanIndicator constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private lateinit var binding: FreePlanIndicatorBinding

    init {
        inflate()
    }

    fun setData(count: Long, limit: Long, resetDateInMilis: Long) {
        binding.circularProgressBar.apply {
            // The percentage is computed in floating point, so count 3 with limit 10 gives 300f /
            // 10 = 30f; a limit of 0 yields Infinity, or NaN when count is also 0, rather than
            // throwing.
            val progress = (100 * count).toFloat() / limit
            this.progress = progress
        }

        binding.inspectionsRemaining.text =
            context.getString(R.string.free_plan_inspections_count, count, limit)

        // The reset date is scaled by 1000 before comparing with the current time in milliseconds
        val remainingTimeToReset =
            (resetDateInMilis * 1000 - Date().time)
        // toDays truncates toward zero, so 47 hours remaining shows 1 day, and a reset time
        // already past gives zero or a negative count.
        binding.daysToReset.text = context.getString(
            R.string.free_plan_resets_in,
            TimeUnit.MILLISECONDS.toDays(remainingTimeToReset)
        )
    }

    private fun inflate() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = FreePlanIndicatorBinding.inflate(inflater, this, true)
    }
}
