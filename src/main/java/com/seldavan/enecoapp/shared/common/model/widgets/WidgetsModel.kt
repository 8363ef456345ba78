/*
 * Declares the operations of a per-render-target widget store: replacing or adding widgets,
 * removing them by index, predicate or instance, reordering and swapping, and listing the widgets
 * to render or still available to add. This interface defines no behaviour; each implementation
 * supplies it.
 */
package com.seldavan.enecoapp.shared.common.model.widgets

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget

interface WidgetsModel {
    fun set(widgets: List<Widget>, renderTargetEnum: RenderTargetEnum)
    fun addWidget(widget: Widget)
    fun removeAndReOrder(indexToRemove: Int, renderTargetEnum: RenderTargetEnum)
    fun getWidgetsToAdd(availableWidgets: Set<Widget>, renderTargetEnum: RenderTargetEnum): List<Widget>
    fun getWidgetsToRender(renderTargetEnum: RenderTargetEnum): List<Widget>
    fun reorder(widgets: List<Widget>)
    fun removeWidgets(condition: (Widget) -> Boolean)
    fun removeWidget(widget: Widget)
    fun swap(sourceOrder: Int, destinationOrder: Int, renderTargetEnum: RenderTargetEnum)
}
