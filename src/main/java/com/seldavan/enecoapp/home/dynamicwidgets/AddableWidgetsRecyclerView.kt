/*
 * Grid list that shows the widgets a user can still add to the home screen, each drawn through its
 * preview builder. setWidgetsViewModel fetches the available widgets, turns them into items and
 * replaces the whole list through the list add. The single add and remove then change the list one
 * item at a time, keeping the adapter in step with addableWidgets. appModel has to be set before
 * setWidgetsViewModel, because it is read when that method runs.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.widgets.WidgetsViewModel
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyViewModel
import com.seldavan.enecoapp.home.conventional.ShortcutWidgetsViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

internal class AddableWidgetsRecyclerView(context: Context, attrs: AttributeSet? = null) : BetterRecyclerView(context, attrs) {

    /**
     * Read only inside setWidgetsViewModel; if it is still null at that point, null is passed on
     * to createDynamicWidgetItems.
     */
    var appModel: AppModel? = null

    private var addableWidgets = mutableListOf<DynamicWidgetItem>()

    /**
     * The widget is appended and the list is sorted again by widget.order. Its index in the sorted
     * list becomes the adapter position, so both stay in the same order. For example, with orders
     * [1, 5], adding order 3 gives index 1. indexOf returns the first equal item, so a duplicate
     * lands at the position of its first match.
     */
    fun add(widget: DynamicWidgetItem) {
        addableWidgets.add(widget)
        addableWidgets.sortBy { it.widget.order }
        val index = addableWidgets.indexOf(widget)
        betterAdapter?.addItem(widget, index)
    }

    /**
     * Replaces every item at once instead of adding them one by one.
     */
    fun add(widgets: List<DynamicWidgetItem>) {
        addableWidgets.clear()
        addableWidgets.addAll(widgets)

        // Preview builders keyed by widget id
        val builderMap = mapOf(
            1 to { DynamicWidgetItem.BreakdownCategoryWidgetItem.getPreview(context) },
            2 to { DynamicWidgetItem.BreakdownOverviewWidgetItem.getPreview(context) },
            3 to { DynamicWidgetItem.ActualEnergyWidgetItem.getPreview(context) },
            4 to { DynamicWidgetItem.ActualEnergyDayWidgetItem.getPreview(context) },
            5 to { DynamicWidgetItem.ActualEnergyGraphWidgetItem.getPreview(context) },
            6 to { DynamicWidgetItem.ConventionalWidgetItem.getPreview(context) },
            7 to { DynamicWidgetItem.ConventionalWidgetItem.getPreview(context) },
            9 to { DynamicWidgetItem.ConventionalWidgetItem.getPreview(context) },
            8 to { DynamicWidgetItem.ConventionalWidgetItem.getPreview(context) },
            10 to { DynamicWidgetItem.ShortcutsWidgetItem.getPreview(context) },
            12 to { DynamicWidgetItem.EnergyRadarWidgetItem.getPreview(context) },
        )

        // Only this copy is sorted. addableWidgets keeps the input order until a single add sorts
        // it in place.
        val items = addableWidgets.sortedBy { it.widget.order }.map { it as RecyclerItem }.toMutableList()

        // The sorted items and the builder map go to the adapter together, so each item is drawn
        // by the builder stored under its id. Ids 6 to 9 all share the conventional preview, and
        // id 11 has no entry.
        setItemsAndBuilder(Pair(items, builderMap))
    }

    /**
     * Removes the item from both the backing list and the adapter, so the next single add computes
     * its index against the same contents.
     */
    fun remove(widget: DynamicWidgetItem) {
        addableWidgets.remove(widget)
        betterAdapter?.removeItem(widget)
    }

    init {
        // Grid layout for the preview tiles, two columns like the dashboard grid.
        layoutManager = GridLayoutManager(context, 2)
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun setWidgetsViewModel(
        widgetsViewModel: WidgetsViewModel,
        breakdownMandateAndElmeVelAvailable: Boolean,
        breakdownViewModel: BreakdownViewModel,
        actualEnergyViewModel: ActualEnergyViewModel,
        shortcutsWidgetViewModel: ShortcutWidgetsViewModel
    ) {
        // Asks only for widgets that can be added to the HOME render target, with the breakdown
        // flag passed through. The result replaces everything currently shown.
        widgetsViewModel.getAvailableWidgetsToAdd(RenderTargetEnum.HOME, breakdownMandateAndElmeVelAvailable)
            .let { widgets ->
                val dynamicWidgetItems = DynamicWidgets.createDynamicWidgetItems(
                    widgets,
                    breakdownViewModel,
                    actualEnergyViewModel,
                    shortcutsWidgetViewModel,
                    appModel
                )
                add(dynamicWidgetItems)
            }
    }
}
