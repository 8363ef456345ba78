/*
 * Lays out the usage chart section as one column: a price graph selector always comes first, then
 * a chart, a summary, an info message and a breakdown table, each drawn only when its value is
 * non-null. The chart is read from the overview held by the instance, while every other part comes
 * from the chart data passed to invoke, so the same instance can be invoked with new chart data
 * and keep its chart.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.ui.components.graphs.GraphPriceSelectorComponent
import com.seldavan.enecoapp.ui.components.graphs.GraphSummaryComponent
import com.seldavan.enecoapp.ui.components.graphs.StaticHorizontalChartComponent
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.table.UsageTableComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Holds the overview whose chart is drawn; invoking the instance with chart data composes the
 * section.
 */
class OverviewChartContent(
    val overview: TeldeLixUsageViewModel.Output.Overview
) {

    @Composable
    operator fun invoke(chartData: TeldeLixUsageViewModel.Output.Overview.ChartData) {
        // One spacing token sets both the horizontal inset and the vertical gap between children,
        // so changing it moves both together.
        val innerContent = Modifier.padding(horizontal = SpacingToken.X_5.toDp())
        val innerContentSpacing = SpacingToken.X_5.toDp()

        Column(
            modifier = innerContent,
            verticalArrangement = Arrangement.spacedBy(innerContentSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Drawn unconditionally, so the selector still shows when chart, summary, message and
            // breakdown are all null.
            GraphPriceSelectorComponent(chartData.priceGraphSelector)
            // Read from the constructor's overview, not from chartData; a null chart leaves no
            // empty gap because spacedBy only spaces children that are emitted.
            overview.chart?.let { chart ->
                StaticHorizontalChartComponent(
                    properties = chart,
                    style = HorizontalChartToken.USAGE_BARS.style
                )
            }
            // The summary gets its own primary background with square corners, setting it apart as
            // a panel.
            chartData.chartInfo?.let { chartInfo ->
                GraphSummaryComponent(
                    properties = chartInfo,
                    modifier = Modifier
                        .background(
                            color = ColorToken.BACKGROUND_PRIMARY.toColor(),
                            shape = RectangleShape
                        )
                )
            }
            chartData.message?.let { message ->
                InlineMessageComponent(
                    definition = message,
                    style = InlineMessageToken.INFO.style
                )
            }
            // The breakdown table sits in a Box anchored at the top start (the column stands in a
            // lazy list item, whose height is unbounded: a weight there left it no height at all).
            chartData.breakdown?.let { breakdown ->
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    UsageTableComponent(properties = breakdown)
                }
            }
        }
    }
}
