/*
 * Grid layout manager whose column count follows the measured width: each measure pass sets the
 * span count, reports it to the callback, then measures normally.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

internal class GridAutofitLayoutManagerScreenLimit(
        context: Context,
        private val gridItemSizeWithSpacingInPX: Int,
        private val decorationCallback: (spanCount: Int) -> Unit
) : GridLayoutManager(context, 1) {

    override fun onMeasure(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
            widthSpec: Int,
            heightSpec: Int
    ) {
        spanCount = columnsForWidth(View.MeasureSpec.getSize(widthSpec))
        decorationCallback.invoke(spanCount)
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }

    private fun columnsForWidth(widthPx: Int) : Int {
        // Floors the division, e.g. 1080 / 300 gives 3, and never returns fewer than one column.
        return max(1, widthPx / gridItemSizeWithSpacingInPX)
    }
}
