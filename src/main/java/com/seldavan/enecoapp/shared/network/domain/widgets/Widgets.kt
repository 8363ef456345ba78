/*
 * Keeps a serializable list of widgets and returns a new copy after each edit instead of changing
 * itself. Widgets are grouped by render target: reads take one target's widgets sorted by order,
 * and edits rebuild the list as the other targets' widgets followed by this target's. Removals by
 * index and swaps renumber the target's order from 0.
 */
package com.seldavan.enecoapp.shared.network.domain.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uuid.HomeWidgetUUID

const val BREAKDOWN_WIDGETS_AUTO_ADDED_TAG = "breakdownWidgetsAutoAdded"

@Serializable
data class Widgets(
    @SerialName(BREAKDOWN_WIDGETS_AUTO_ADDED_TAG)
    val deprecatedBreakdownWidgetsAutoAdded: Boolean? = null,
    val widgets: List<Widget>,
    val autoAddedTypes: Set<WidgetTypeEnum> = emptySet(),
    val uuid: String = HomeWidgetUUID.v4().toString()
) {
    fun addWidget(widget: Widget): Widgets {
        // A widget already present leaves the same instance returned, so callers can compare by
        // identity to see if anything changed.
        return if (!widgets.contains(widget)) copy(widgets = widgets + widget) else this
    }

    fun contains(widgetTypeEnum: WidgetTypeEnum, renderTargetEnum: RenderTargetEnum): Boolean {
        return widgets.getWidgetsForRenderTargetSorted(renderTargetEnum).any {
            it.widgetTypeEnum == widgetTypeEnum
        }
    }

    fun getWidgetsToAdd(availableWidgets: Set<Widget>, renderTargetEnum: RenderTargetEnum): List<Widget> {
        // Available widgets equal to one already held are dropped, then only this target's are
        // kept, sorted by order.
        val rawWidgetsToAdd = (availableWidgets.toMutableList().apply { removeAll(widgets) })
            .getWidgetsForRenderTargetSorted(renderTargetEnum)

        // Breakdown category tiles are not offered again once one is present
        return if (widgets.any { it.widgetTypeEnum == WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE }) {
            rawWidgetsToAdd.filter { it.widgetTypeEnum != WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE }
        } else {
            rawWidgetsToAdd
        }
    }

    fun getWidgetsToRender(renderTargetEnum: RenderTargetEnum) = widgets
        .getWidgetsForRenderTargetSorted(renderTargetEnum)

    /**
     * Removes every widget of this target whose order equals index, then renumbers this target's
     * widgets 0..n-1; widgets of other targets are kept.
     */
    fun removeAndReOrder(index: Int, renderTargetEnum: RenderTargetEnum): Widgets {
        return copy(
            widgets = widgets.filter { it.renderTargetEnum != renderTargetEnum } + removeWidgets {
                // Removal matches on the target's code and runs over the whole list; only
                // afterwards is this target's part picked and renumbered.
                it.renderTarget == renderTargetEnum.code && it.order == index
            }.getWidgetsToRender(renderTargetEnum).resetOrdering()
        )
    }

    fun removeWidget(widget: Widget): Widgets {
        return copy(widgets = widgets - widget)
    }

    fun removeWidgets(condition: (Widget) -> Boolean): Widgets {
        return copy(widgets = widgets.filterNot(condition))
    }

    fun reorder(widgets: List<Widget>): Widgets {
        // Replaces the widgets of all targets and is the only method that gives a new uuid; set,
        // by contrast, swaps just one target and keeps the uuid.
        return copy(widgets = widgets, uuid = HomeWidgetUUID.v4().toString())
    }

    fun set(widgets: Set<Widget>, renderTargetEnum: RenderTargetEnum): Widgets {
        return copy(widgets = this.widgets.filter {
            it.renderTargetEnum != renderTargetEnum
        } + widgets)
    }

    /**
     * Both arguments are positions in the sorted list, not order values; a position out of range
     * throws IndexOutOfBoundsException. Example: A0,B1,C2 with swap(0,2) gives B,C,A, renumbered
     * B0,C1,A2.
     */
    fun swap(sourceOrder: Int, destinationOrder: Int, renderTargetEnum: RenderTargetEnum): Widgets {
        val widgets = getWidgetsToRender(renderTargetEnum).toMutableList().apply {
            val removedItem = removeAt(sourceOrder)
            add(destinationOrder, removedItem)
        }

        // This render target's widgets are renumbered from 0; widgets of other targets are kept.
        return copy(widgets = this.widgets.filter { it.renderTargetEnum != renderTargetEnum } + widgets.resetOrdering())
    }

    private fun List<Widget>.getWidgetsForRenderTargetSorted(
        renderTargetEnum: RenderTargetEnum
    ) = filter {
            it.renderTargetEnum == renderTargetEnum
        }.sortedBy { it.order }

    private fun List<Widget>.resetOrdering(): List<Widget> {
        // Example: orders 0,2,5 become 0,1,2.
        return mapIndexed { index, widget ->
            widget.copy(order = index)
        }
    }
}
