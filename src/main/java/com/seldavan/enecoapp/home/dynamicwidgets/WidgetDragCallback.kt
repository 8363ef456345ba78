/*
 * An ItemTouchHelper callback that lets widget tiles be reordered by long-press dragging in any
 * direction, with swiping turned off. Each step of a drag reports the from and to adapter
 * positions to DynamicWidgetsRecyclerView.onWidgetMoved. A tile is marked selected when a drag
 * starts, and clearView restores its selected state, elevation and offsets when the drag ends.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talvolin.seldavan.myeneco.R
import com.seldavan.enecoapp.home.usagewidget.tiles.BaseWidgetTile

class WidgetDragCallback(private val dynamicWidgetsRecyclerView: DynamicWidgetsRecyclerView) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // All four directions are allowed so tiles can move across a grid. The swipe flags are 0.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking the
        // drag from the new position.
        dynamicWidgetsRecyclerView.onWidgetMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The idle state, which comes with a null holder when a drag ends, is ignored here.
        // Deselection happens in clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder?.itemView as? BaseWidgetTile)?.update(selected = true)
        }
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    /**
     * Does not call super, so it resets by hand what the default implementation would: the saved
     * elevation and both translations.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val itemView = viewHolder.itemView
        (itemView as? BaseWidgetTile)?.update(false)

        // Restore the elevation saved while dragging and reset the drag offset
        val prevZ = itemView.getTag(R.id.item_touch_helper_previous_elevation)
        if (prevZ is Float) {
            ViewCompat.setElevation(itemView, prevZ)
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null)
        itemView.translationY = 0f
        itemView.translationX = 0f
    }

    /**
     * Left empty because swiping is disabled above.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
