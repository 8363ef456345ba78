/*
 * Lays out the chart section of the dynamic pricing overview for one ChartData value. It is a
 * vertical column with the price selector and low/high summary on top, then an optional chart, an
 * optional chart summary, an optional breakdown table and finally the price switch row. Most parts
 * come from the chart data passed to invoke, while the chart itself is read from the overview
 * output captured by the constructor.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken
import com.seldavan.enecoapp.shared.common.ui.design.token.MenuListItemToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.ui.components.graphs.GraphPriceSelectorComponent
import com.seldavan.enecoapp.ui.components.graphs.GraphSummaryComponent
import com.seldavan.enecoapp.ui.components.graphs.LowHighComponent
import com.seldavan.enecoapp.ui.components.graphs.StaticHorizontalChartComponent
import com.seldavan.enecoapp.ui.components.list.MenuListItemComponent
import com.seldavan.enecoapp.ui.components.table.UsageTableComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Chart data content: price selector, low/high, chart, summary, breakdown and price switch.
 */
internal class ChartDataContentLambda(
    private val overviewOutput: TeldeLixOverviewViewModel.Output.OverviewOutput,
) {

    /**
     * Each optional part is skipped when its field is null. A ChartData that holds only the
     * selector, low/high and price switch still renders those three rows.
     */
    @Composable
    operator fun invoke(
        chartData: TeldeLixOverviewViewModel.Output.Overview.ChartData,
    ) {
        // The outer column pads only horizontally with X_5 and uses the same X_5 value as the gap
        // between sections, so vertical spacing comes from the arrangement rather than from
        // padding.
        Column(
            modifier = Modifier.padding(horizontal = SpacingToken.X_5.toDp()),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.X_5.toDp()),
            content = {
                Column(
                    content = {
                        GraphPriceSelectorComponent(chartData.priceGraphSelector)
                        LowHighComponent(
                            properties = chartData.lowHigh,
                            Modifier.align(alignment = Alignment.CenterHorizontally),
                        )
                    },
                )
                val chart = (overviewOutput as TeldeLixOverviewViewModel.Output.Overview).chart
                if (chart != null) {
                    // This Box is emitted only when the chart, read from the captured output after
                    // casting it to Overview, is non-null; the cast requires that output to be an
                    // Overview.
                    Box(
                        content = {
                            StaticHorizontalChartComponent(
                                properties = chart,
                                style = HorizontalChartToken.USAGE_BARS.style,
                            )
                        },
                    )
                }
                val chartInfo = chartData.chartInfo
                if (chartInfo != null) {
                    // The chart summary is drawn on the primary background colour with a plain
                    // rectangle shape, and only when chartInfo is present.
                    GraphSummaryComponent(
                        properties = chartInfo,
                        modifier = Modifier.background(
                            ColorToken.BACKGROUND_PRIMARY.toColor(),
                            RectangleShape,
                        ),
                    )
                }
                val breakdown = chartData.breakdown
                if (breakdown != null) {
                    // The box spans the full padded width of the column, and the breakdown table
                    // inside it uses the tariff table style from the app styling.
                    val modifier = Modifier.fillMaxWidth()
                    Box(
                        modifier = modifier,
                        content = {
                            UsageTableComponent(
                                properties = breakdown,
                                style = appStyling.componentStyleProvider.tariffTableStyle,
                            )
                        },
                    )
                }
                MenuListItemComponent(
                    definition = chartData.priceSwitch,
                    style = appStyling
                        .menuListItemStyleProvider
                        .style(MenuListItemToken.CARD),
                )(Modifier)
            },
        )
    }
}
