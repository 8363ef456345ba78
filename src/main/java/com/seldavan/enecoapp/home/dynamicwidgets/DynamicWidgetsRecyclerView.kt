/*
 * Shows widget items in a two-column grid that the user can drag to reorder and, in manage mode,
 * remove. A private list of displayed items is kept alongside the adapter's items, and both are
 * ordered by each widget's order value. Adding, moving and removing update the adapter and then
 * copy the change into the app model's widgets model when one is set. The bulk add also builds a
 * tile factory for each view type and hands the sorted items and factories to the base class
 * together.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.recyclerview.DragListener
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyDayTile
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyGraphTile
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyPointerTile
import com.seldavan.enecoapp.home.conventional.ShortcutWidgets
import com.seldavan.enecoapp.home.energyradar.EnergyRadarWidget
import com.seldavan.enecoapp.home.happypowerwidget.MitaNexTile
import com.seldavan.enecoapp.home.usagewidget.tiles.BaseWidgetTile
import com.seldavan.enecoapp.home.usagewidget.tiles.BreakdownCategoryTile
import com.seldavan.enecoapp.home.usagewidget.tiles.BreakdownOverviewTile
import com.seldavan.enecoapp.home.usagewidget.tiles.CurrentUsageTile
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class DynamicWidgetsRecyclerView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BetterRecyclerView(context, attrs) {

    /**
     * Setting this flips the overlay flag on every displayed item and refreshes all rows; which
     * items are shown stays the same.
     */
    var manageMode: Boolean = false
        set(value) {
            field = value
            displayedWidgets.forEach {
                it.overlayVisible = value
            }
            betterAdapter?.notifyDataSetChanged()
        }

    var onWidgetRemoved: ((DynamicWidgetItem) -> Unit)? = null
    var appModel: AppModel? = null

    /**
     * Holds the items this view has accepted; the bulk add compares its size with the adapter's
     * item count to decide whether to rebuild.
     */
    private var displayedWidgets = mutableListOf<DynamicWidgetItem>()

    init {
        layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With no adapter the type falls back to 0, so every item then spans one
                    // column.
                    val viewType = betterAdapter?.getItemViewType(position) ?: 0
                    // View type 10 takes the full row
                    return if (viewType == 10) {
                        2
                    } else {
                        1
                    }
                }
            }
        }

        // The same touch helper is used as the drag listener and is also attached to this view, so
        // drags started from items and touch gestures go through one helper.
        val dragCallback = WidgetDragCallback(this)
        val itemTouchHelper = ItemTouchHelper(dragCallback)
        setDragListener(DragListener(itemTouchHelper))
        itemTouchHelper.attachToRecyclerView(this)
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun add(widget: DynamicWidgetItem) {
        displayedWidgets.add(widget)
        // Sorting before indexOf makes the adapter index follow order: with orders 0 and 2
        // present, a widget with order 1 is inserted at index 1. Equal orders keep insertion order
        // because sortBy is stable.
        displayedWidgets.sortBy { it.widget.order }
        val index = displayedWidgets.indexOf(widget)
        betterAdapter?.addItem(widget, index)
        appModel?.widgetsModel?.addWidget(widget.widget)
    }

    fun onWidgetMoved(fromPosition: Int, toPosition: Int) {
        betterAdapter?.onMoved(fromPosition, toPosition)

        // Each widget is copied with its current adapter index as its order, so in [A, B, C] an
        // item now at index 2 gets order 2. The cast fails if any adapter item is not a
        // DynamicWidgetItem.
        val widgets = betterAdapter?.items?.mapIndexed {
            index, dynamicWidgetItem -> (dynamicWidgetItem as DynamicWidgetItem).widget.copy(
                order = index
            )
        }

        widgets?.let {
            appModel?.widgetsModel?.reorder(widgets)
        }
    }

    fun remove(widget: DynamicWidgetItem) {
        // Removal matches by equality and drops only the first match.
        displayedWidgets.remove(widget)
        betterAdapter?.removeItem(widget)
        appModel?.widgetsModel?.removeWidget(widget.widget)
    }

    fun add(widgets: List<DynamicWidgetItem>) {

        // Items already present by equality are skipped, so repeated calls do not duplicate
        // entries.
        widgets.forEach {
            if (!displayedWidgets.contains(it)) {
                displayedWidgets.add(it)
            }
        }

        // Tile builders per view type
        val builders: Map<Int, () -> BaseWidgetTile> = mapOf(
            0 to { CurrentUsageTile(context) },
            1 to { BreakdownCategoryTile(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            2 to { BreakdownOverviewTile(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            3 to { ActualEnergyPointerTile(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            4 to { ActualEnergyDayTile(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            5 to { ActualEnergyGraphTile(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            11 to { MitaNexTile(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            6 to { ShortcutWidgets(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            7 to { ShortcutWidgets(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            9 to { ShortcutWidgets(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            8 to { ShortcutWidgets(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            10 to { ShortcutWidgets(context, null) { widget -> onWidgetRemoved?.invoke(widget) } },
            12 to { EnergyRadarWidget(context, null) { widget -> onWidgetRemoved?.invoke(widget) } }
        )

        // This prevents possible unnecessary updates
        if (betterAdapter?.items?.size == displayedWidgets.size)
            // Only the counts are compared, so a call that leaves the count unchanged returns
            // before any rebuild.
            return

        // This sorts a copy, so displayedWidgets keeps its own order.
        val sorted = displayedWidgets.sortedBy { it.widget.order }

        setItemsAndBuilder(Pair(sorted.map { it as RecyclerItem }.toMutableList(), builders))
    }
}
