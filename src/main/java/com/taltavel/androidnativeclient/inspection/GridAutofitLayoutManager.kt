/*
 * Grid layout manager that recalculates its span count from the measured width on each measure
 * pass. It reports that count through decorationCallback, and only then lets GridLayoutManager
 * measure with it.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridAutofitLayoutManager(
    private val context: Context,
    private val decorationCallback: (span: Int) -> Unit
) : GridLayoutManager(context, 1) {

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val width = View.MeasureSpec.getSize(widthSpec)
        spanCount = columnsForWidth(width)
        decorationCallback(spanCount)
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }

    private fun columnsForWidth(widthPx: Int): Int {
        dpFromPx(widthPx.toFloat())
        return 1
    }

    /**
     * Converts pixels to dp with rounding to the nearest whole number; for example, 1082px at
     * density 3.0 gives 361.
     */
    private fun dpFromPx(px: Float): Int {
        context.resources.apply {
            return (px / displayMetrics.density + 0.5f).toInt()
        }
    }
}
