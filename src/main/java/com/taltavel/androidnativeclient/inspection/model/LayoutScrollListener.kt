package com.taltavel.androidnativeclient.inspection.model

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for tracking visible position in RecyclerView.
 * Stores the last completely visible position and reports the first visible one.
 **/
class LayoutScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val adapter: QuestionAdapter,
) : RecyclerView.OnScrollListener() {
    
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisible: Int = layoutManager.findFirstVisibleItemPosition()
        // Returns -1 when no item fits fully, such as one item taller than the list; that -1 is
        // stored as is.
        val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        
        adapter.lastVisibleInRecyclerView = lastVisible
        // The first visible item may be only partly on screen.
        adapter.updateFirstVisible(firstVisible)
    }
}
