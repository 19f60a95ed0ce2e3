/*
 * Reports a long-press drag as a single move from where it started to where it ended, and only
 * once the drag finishes. onMove records the start and the latest target, and refuses moves onto
 * rows of another view type. clearView restores alpha, notifies the listener when the two
 * positions differ, and resets both markers. Only rows holding a GroupieDraggableBindableItem can
 * be dragged.
 */
package com.taltavel.androidnativeclient

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieViewHolder

class DragItemTouchHelperCallback(
    private val dragDirs: Int,
    private val onItemDragListener: OnItemDragListener,
) : ItemTouchHelper.SimpleCallback(dragDirs, 0) {

    /**
     * -1 means no drag is in progress. dragFrom is set on the first accepted move and then kept,
     * while dragTo follows each move.
     */
    var dragFrom = -1
    var dragTo = -1

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // These hold view types, not positions, so a move is allowed only between rows of the same
        // type.
        val fromPosition = source.itemViewType
        val toPosition = target.itemViewType

        if (fromPosition != toPosition) {
            // Don't move items of different types
            return false
        }

        dragTo = target.adapterPosition

        if (dragFrom == -1) {
            dragFrom = source.adapterPosition
        }

        return true
    }

    override fun getDragDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (viewHolder is GroupieViewHolder) {
            if (viewHolder.item is GroupieDraggableBindableItem<*>) {
                return dragDirs
            }
        }

        return 0
    }

    override fun isLongPressDragEnabled() = true

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder?.itemView?.alpha = 0.5f
        }

        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.alpha = 1f

        // Example: dragging from index 2 through 3 to 4 reports onItemDragged(2, 4), while
        // dragging 2 to 3 and back to 2 reports nothing.
        if (dragFrom != -1 &&
            dragTo != -1 &&
            dragFrom != dragTo
        ) {
            reallyMoved(dragFrom, dragTo)
        }
        dragFrom = -1
        dragTo = -1

        super.clearView(recyclerView, viewHolder)
    }

    private fun reallyMoved(indexFrom: Int, indexTo: Int) {
        onItemDragListener.onItemDragged(indexFrom, indexTo)
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
        // No-op.
    }

    interface OnItemDragListener {
        fun onItemDragged(indexFrom: Int, indexTo: Int)
    }
}
