/*
 * Maps a horizontal offset to the chart item whose running width span contains it, falling back to
 * the item with id initialSelected.
 */
package com.seldavan.enecoapp.ui.components.graphs

import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.ui.components.graphs.util.GraphDimensions

internal class PositionCalculator(
    val items: List<BaseHorizontalChartDefinition.ChartItem>,
    private val initialSelected: String,
    private val graphDimensions: GraphDimensions,
) {
    private fun getBarForPosition(position: Float): BaseHorizontalChartDefinition.ChartItem? {
        var barBasePosition = 0f
        if (position < barBasePosition) {
            return items.find { it.id == initialSelected }
        }
        items.forEach { item ->
            barBasePosition += graphDimensions.totalItemWidth(item)
            // Spans include their end: with widths 10 and 10, offset 10 picks the first item and
            // 15 the second. Past 20 the fallback applies, which is null if no id matches.
            if (barBasePosition >= position) {
                return item
            }
        }
        return items.find { it.id == initialSelected }
    }

    fun getBar(offset: Float) = getBarForPosition(offset)
}
