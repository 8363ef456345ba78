/*
 * Turns a chart item selection into an analytics report and a dispatched event. invoke requires
 * positive drag progress and a selectable item. The private extension then sends the definition's
 * select analytics, tagged with the item id, and passes the definition's select event to the
 * handler.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.runtime.MutableFloatState
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.ChartItem
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.ui.components.layout.EventHandler

/**
 * Reports and dispatches the selection of [chartItem] once [progress] is positive.
 */
private class BarSelectionAction(
    private val chartItem: ChartItem?,
    private val progress: MutableFloatState,
    private val definition: StaticHorizontalChartDefinition<*>,
    private val handler: EventHandler<AbstractEvent>,
    private val analyticsHandler: AnalyticsHandler
) {
    operator fun invoke() {
        val shouldHighlight = progress.floatValue > 0f
        // A null item, or one whose selectable is false, skips everything; the null-safe check
        // also lets chartItem be used as non-null below.
        if (shouldHighlight && chartItem?.selectable == true) {
            definition.onSelectedItem(chartItem.id, chartItem)
        }
    }
    private fun StaticHorizontalChartDefinition<*>.onSelectedItem(id: String, chartItem: ChartItem?) {
        analytics?.onSelect?.copy(identifier = chartItem?.id)
            ?.let(analyticsHandler::handle)
        handler.handle(onSelectItem?.invoke(id))
    }
}
