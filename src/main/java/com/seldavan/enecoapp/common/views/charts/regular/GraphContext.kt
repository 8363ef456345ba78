/*
 * Holds the ordered chart items and a scale factor, and grows the list without mutating it. Each
 * add returns an AddResult with true and a copied context, or with false and this same instance
 * when nothing was added.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem

data class GraphContext(
    val items: List<GraphRecyclerItem> = emptyList(),
    val scaleFactor: Float = 1.0f
) {
    /**
     * The largest getMaxValue across all bars, or 0.0 when there are no items.
     */
    val max: Double
        get() = items.maxOfOrNull { it.barData.getMaxValue() } ?: 0.0

    fun addNextItems(items: List<GraphRecyclerItem>): AddResult {
        // The batch is added only if at least one item is not already present. The whole batch is
        // then appended, including items that were already there.
        return if (!this.items.containsAll(items)) {
            val newItems = this.items + items
            val graphContext = copy(items = newItems)
            AddResult(true, graphContext)
        } else {
            AddResult(false, this)
        }
    }

    fun addPreviousItems(items: List<GraphRecyclerItem>): AddResult {
        return if (!this.items.containsAll(items)) {
            // Earlier items go in front of the existing ones to keep chronological order.
            val newItems = items + this.items
            val graphContext = copy(items = newItems)
            AddResult(true, graphContext)
        } else {
            AddResult(false, this)
        }
    }

    /**
     * Used to find item with same data, but other scalefactor
     */
    fun findSelectedItem(selectedItem: GraphRecyclerItem): GraphRecyclerItem? {
        return items.find { it.data == selectedItem.data }
    }

}
