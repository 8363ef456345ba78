/*
 * Places a horizontal chart inside the shared component layout, using the definition's style from
 * app styling unless a style is given. The dpToPx helpers turn a dp amount into pixels with the
 * given density.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.HorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> HorizontalChartComponent(
    properties: HorizontalChartDefinition<Event>,
    style: BaseHorizontalChartDefinition.Style = properties.provideStyle(appStyling),
) {
    ComponentLayout(
        modifier = Modifier,
        properties = properties,
    ) {
        // ScrollingHorizontalChartContent returns a function, and the trailing (it) calls it at
        // once with the value the layout passes to its content slot.
        ScrollingHorizontalChartContent(style, properties)(it)
    }
}

private fun Int.dpToPx(density: Density): Float = with(density) { this@dpToPx.dp.toPx() }

private fun Float.dpToPx(density: Density): Float = with(density) { this@dpToPx.dp.toPx() }
