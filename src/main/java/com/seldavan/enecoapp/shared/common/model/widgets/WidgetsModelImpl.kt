/*
 * Keeps the widget list inside the app data held by root and sends analytics events for user
 * edits. Each change reads root.data?.appData and stops silently when it is null. Otherwise it
 * builds a copy whose widgets come from the matching operation on the widgets holder and writes it
 * back to root.data. The read methods return an empty list when no data is present.
 */
package com.seldavan.enecoapp.shared.common.model.widgets

import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget

/**
 * Manages the widgets kept in the app data and reports widget changes to analytics.
 * @property root a [CyriTiaAppModel] instance that handles the storage and retrieval of data
 */
internal class WidgetsModelImpl(
    val root: CyriTiaAppModel
) : WidgetsModel {

    override fun addWidget(widget: Widget) {
        // When no app data is loaded, neither the event nor the write happens.
        val data = root.data?.appData
            ?: return
        sendEvent("manage_widget_add", mapOf("widget" to widget.type))
        // If root.data is null here, root.data?.copy yields null and root.data stays null.
        root.data = root.data?.copy(appData = data.copy(widgets = data.widgets.addWidget(widget)))
    }

    override fun getWidgetsToAdd(
        availableWidgets: Set<Widget>,
        renderTargetEnum: RenderTargetEnum
    ): List<Widget> {
        return root.data?.appData?.widgets?.getWidgetsToAdd(
            availableWidgets,
            renderTargetEnum
        ) ?: emptyList()
    }

    override fun getWidgetsToRender(renderTargetEnum: RenderTargetEnum): List<Widget> {
        return root.data?.appData?.widgets?.getWidgetsToRender(renderTargetEnum)
            ?: emptyList()
    }

    override fun removeAndReOrder(indexToRemove: Int, renderTargetEnum: RenderTargetEnum) {
        val data = root.data?.appData
            ?: return
        // The widget is looked up before removal because the new list no longer holds it; if no
        // widget has that order and target, no event is sent but removeAndReOrder still runs.
        data.widgets.widgets.firstOrNull { it.order == indexToRemove && it.renderTargetEnum == renderTargetEnum }
            ?.also { widget ->
                sendEvent(
                    "manage_widget_remove",
                    mapOf("widget" to widget.type)
                )
            }
        root.data =
            root.data?.copy(appData = data.copy(widgets = data.widgets.removeAndReOrder(indexToRemove, renderTargetEnum)))
    }

    override fun removeWidget(widget: Widget) {
        val data = root.data?.appData
            ?: return
        sendEvent(
            "manage_widget_remove",
            mapOf("widget" to widget.type)
        )
        root.data = root.data?.copy(appData = data.copy(widgets = data.widgets.removeWidget(widget)))
    }

    override fun removeWidgets(condition: (widget: Widget) -> Boolean) {
        val data = root.data?.appData
            ?: return
        // This sends one event per matching widget. The same condition is applied again by
        // removeWidgets below, so it must give the same answer on both passes for the events to
        // match the removals.
        data.widgets.widgets.filter(condition).forEach {
            sendEvent(
                "manage_widget_remove",
                mapOf("widget" to it.type)
            )
        }
        root.data = root.data?.copy(appData = data.copy(widgets = data.widgets.removeWidgets(condition)))
    }

    override fun reorder(widgets: List<Widget>) {
        val data = root.data?.appData
            ?: return
        // The event carries no widget parameter, so the moved widgets are not reported.
        sendEvent("manage_widget_move")
        root.data = root.data?.copy(appData = data.copy(widgets = data.widgets.reorder(widgets)))
    }

    override fun set(widgets: List<Widget>, renderTargetEnum: RenderTargetEnum) {
        val data = root.data?.appData
            ?: return
        // No analytics event is sent here, and toSet() collapses any duplicate widgets in the
        // list.
        root.data = root.data?.copy(appData = data.copy(widgets = data.widgets.set(widgets.toSet(), renderTargetEnum)))
    }

    override fun swap(
        sourceOrder: Int,
        destinationOrder: Int,
        renderTargetEnum: RenderTargetEnum
    ) {
        val data = root.data?.appData
            ?: return
        // Swaps send the same event as reorder, so analytics cannot tell the two apart.
        sendEvent("manage_widget_move")
        root.data = root.data?.copy(
            appData = data.copy(
                widgets = data.widgets.swap(
                    sourceOrder,
                    destinationOrder,
                    renderTargetEnum
                )
            )
        )
    }
}
