/*
 * Holds a serializable, immutable collection of widgets grouped by render target; every edit
 * returns a new copy. Within one target, widgets are ordered by their order field:
 * getWidgetsToRender filters and sorts them, and removeAndReOrder and swap rebuild that target's
 * list and renumber it through resetOrdering while leaving other targets untouched.
 * getWidgetsToAdd offers available widgets that are not yet present. Only reorder assigns a new
 * uuid; the other edits carry the current one over.
 */
package com.seldavan.enecoapp.shared.common.domain.widgets

import kl.c_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Widgets(
    @SerialName("breakdownWidgetsAutoAdded") val deprecatedBreakdownWidgetsAutoAdded: Boolean? = null,
    val widgets: List<Widget>,
    val autoAddedTypes: Set<WidgetTypeEnum> = emptySet(),
    val uuid: String = c_2.a.c().toString(),
) {
    /**
     * Widgets with equal order keep their input order, because sortedBy is stable.
     */
    private fun getWidgetsForRenderTargetSorted(rte: RenderTargetEnum, widgetList: Iterable<Widget>) =
        widgetList.filter { it.renderTargetEnum == rte }.sortedBy { it.order }

    private fun resetOrdering(widgets: List<Widget>): List<Widget> {
        // Renumbers from list position, so for example orders 2, 5, 9 become 0, 1, 2.
        return widgets.mapIndexed { index, widget -> widget.copy(order = index) }
    }

    fun addWidget(widget: Widget): Widgets {
        // Uses Widget equality, so adding an equal widget returns the same instance; the order
        // field of a new widget is not adjusted.
        return if (widget !in widgets) {
            copy(widgets = widgets + widget)
        } else {
            this
        }
    }

    /**
     * Only widgets of the given render target are searched.
     */
    fun contains(widgetTypeEnum: WidgetTypeEnum, renderTargetEnum: RenderTargetEnum) =
        getWidgetsForRenderTargetSorted(renderTargetEnum, widgets)
            .firstOrNull { it.widgetTypeEnum == widgetTypeEnum } != null

    fun getWidgetsToAdd(
        availableWidgets: Set<Widget>,
        renderTargetEnum: RenderTargetEnum
    ): List<Widget> {
        // Removal relies on Widget equality, so an available widget that differs in any compared
        // field, such as order, still counts as new.
        val alreadyAdded = widgets.toSet()
        val mutableWidgets = availableWidgets.toMutableSet()
        mutableWidgets.removeAll(alreadyAdded)
        var toAdd = getWidgetsForRenderTargetSorted(renderTargetEnum, mutableWidgets)

        //If breakdown category tile is already shown, then don't add any more breakdown category tiles
        if (widgets.any { it.widgetTypeEnum == WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE }) {
            // The check spans widgets of every render target, not only the requested one.
            toAdd = toAdd.filter { it.widgetTypeEnum != WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE }
        }
        return toAdd
    }

    fun removeAndReOrder(index: Int, renderTargetEnum: RenderTargetEnum): Widgets {
        // Removes the widget at display position index for this target, then renumbers this
        // target's widgets 0..n-1; widgets of every other render target are kept.
        return removeWidgets { it.renderTarget == renderTargetEnum.code && it.order == index }
            .getWidgetsToRender(renderTargetEnum)
            .let { resetOrdering(it) }
            .let { copy(widgets = widgets.filter { w -> w.renderTargetEnum != renderTargetEnum } + it) }
    }

    fun removeWidgets(condition: (Widget) -> Boolean): Widgets {
        return copy(widgets = widgets.filterNot(condition))
    }

    fun reorder(widgets: List<Widget>): Widgets {
        // The list replaces all targets as given, without renumbering.
        return copy(widgets = widgets, uuid = c_2.a.c().toString())
    }

    fun set(widgets: Set<Widget>, renderTargetEnum: RenderTargetEnum): Widgets {
        // The incoming set is appended as is: its render targets and orders are not checked, and
        // its iteration order decides the list order.
        val otherWidgets = this.widgets.filter { it.renderTargetEnum != renderTargetEnum }.toMutableList()
        otherWidgets.addAll(widgets)
        return copy(widgets = otherWidgets)
    }

    fun swap(index1: Int, index2: Int, renderTargetEnum: RenderTargetEnum): Widgets {
        val filtered = getWidgetsToRender(renderTargetEnum).toMutableList()
        // Moves rather than exchanges: removing at index1 shifts later items left before inserting
        // at index2; an index outside 0..size-1 throws. Widgets of other render targets are
        // kept.
        filtered.add(index2, filtered.removeAt(index1))
        return copy(widgets = widgets.filter { it.renderTargetEnum != renderTargetEnum } + resetOrdering(filtered))
    }

    fun getWidgetsToRender(renderTargetEnum: RenderTargetEnum): List<Widget> {
        return getWidgetsForRenderTargetSorted(renderTargetEnum, widgets)
    }

    fun removeWidget(widget: Widget): Widgets {
        // The minus operator drops only the first equal element.
        return copy(widgets = widgets - widget)
    }
}
