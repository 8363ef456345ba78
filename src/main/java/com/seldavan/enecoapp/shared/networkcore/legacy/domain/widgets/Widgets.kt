/*
 * Holds a serializable set of widgets spread over render targets, where each widget's order field
 * gives its position within its own target. Queries filter by target and sort by order. Changes
 * never touch this instance; they return a copy, or this itself when addWidget finds a duplicate.
 * removeAndReOrder and swap rebuild one target's list and renumber it from zero while keeping
 * other targets' widgets. Only reorder draws a new uuid; the other changes keep it.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets

import kotlin.random.Random
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Widgets(
    @SerialName("breakdownWidgetsAutoAdded")
    val deprecatedBreakdownWidgetsAutoAdded: Boolean? = null,
    val widgets: List<Widget>,
    val autoAddedTypes: Set<WidgetTypeEnum> = emptySet(),
    val uuid: String = Random.nextInt().toString()
) {

    fun addWidget(widget: Widget) : Widgets {
        // Duplicates are found by equality, so an equal widget already present leaves the list
        // unchanged.
        return if (!widgets.contains(widget)) {
            this.copy(widgets = widgets + widget)
        } else {
            this
        }
    }

    fun contains(widgetTypeEnum : WidgetTypeEnum, renderTargetEnum : RenderTargetEnum): Boolean {
        return getWidgetsForRenderTargetSorted(renderTargetEnum, widgets).any {
            it.widgetTypeEnum == widgetTypeEnum
        }
    }

    fun getWidgetsToAdd(availableWidgets: Set<Widget>, renderTargetEnum: RenderTargetEnum) : List<Widget> {
        val missingWidgets = availableWidgets.toMutableList().apply {
            // Removes every available widget equal to one already held, leaving only those not yet
            // in the list.
            removeAll(widgets)
        }
        return getWidgetsForRenderTargetSorted(renderTargetEnum, missingWidgets).filterNot {
            // A breakdown category tile is only offered while none is present yet
            it.widgetTypeEnum == WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE && widgets.any { existingWidget ->
                existingWidget.widgetTypeEnum == WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE
            }
        }
    }

    private fun getWidgetsForRenderTargetSorted(renderTargetEnum: RenderTargetEnum, widgetSet: Iterable<Widget>): List<Widget> =
        widgetSet.filter { it.renderTargetEnum == renderTargetEnum }.sortedBy { it.order }

    fun getWidgetsToRender(renderTargetEnum: RenderTargetEnum) : List<Widget> =
        getWidgetsForRenderTargetSorted(renderTargetEnum, widgets)

    private fun resetOrdering(reordered: List<Widget>) = reordered.mapIndexed { i, widget ->
        widget.copy(order = i)
    }

    fun removeAndReOrder(index: Int, renderTargetEnum: RenderTargetEnum) : Widgets{
        // index is matched against the order field, not the list position; with orders [0,1,2],
        // index 1 leaves [0,2], which resetOrdering turns into [0,1].
        val removed = removeWidgets { it.renderTarget == renderTargetEnum.code && it.order == index }
        val reordered = removed.getWidgetsToRender(renderTargetEnum)
        // Widgets of this render target are renumbered 0..n-1; widgets of other targets are kept.
        return copy(widgets = widgets.filter { it.renderTargetEnum != renderTargetEnum } + resetOrdering(reordered))
    }

    fun removeWidget(widget: Widget) : Widgets {
        return copy( widgets = widgets - widget)
    }

    fun removeWidgets(condition: (Widget) -> Boolean) : Widgets {
        return copy( widgets = widgets.filterNot(condition))
    }

    fun reorder(widgets: List<Widget>) : Widgets {
        return copy(widgets = widgets, uuid = Random.nextInt().toString())
    }

    fun set(widgets: Set<Widget>, renderTargetEnum: RenderTargetEnum) : Widgets{
        val withoutSameTarget = this.widgets.filter { it.renderTargetEnum != renderTargetEnum }
        // The given widgets are appended as passed, without renumbering their order values.
        val finalSet = withoutSameTarget + widgets
        return copy(widgets = finalSet)
    }

    fun swap(sourceOrder: Int, destinationOrder: Int, renderTargetEnum: RenderTargetEnum) : Widgets{

            val widgetToMoveAtDestinationOrder =
                getWidgetsToRender(renderTargetEnum).toMutableList().apply {
                    // removeAt runs first, so destinationOrder indexes the shortened list; either
                    // index out of range throws IndexOutOfBoundsException.
                    add(destinationOrder, removeAt(sourceOrder))
                }
        // Widgets of other targets are kept. With orders [0,1,2,3], swap(0,2) moves the first
        // widget to index 2 and renumbers all four 0..3.
        return copy(widgets = widgets.filter { it.renderTargetEnum != renderTargetEnum } + resetOrdering(widgetToMoveAtDestinationOrder))
    }
}
