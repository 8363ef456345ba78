/*
 * Builds named sample definitions of the static horizontal chart, one for each preview case. Most
 * builders get their items from BaseHorizontalChartDefinitionPreview generators. The
 * dynamic-prices case builds its bars by hand from random values. Callbacks in the preview list
 * just return VoidEvent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.charts

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.ChartType
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import kotlin.random.Random

internal class StaticHorizontalChartDefinitionPreview :
    PreviewProvider<StaticHorizontalChartDefinition<out VoidEvent>>() {
    /**
     * This is a custom getter, so every read rebuilds all five definitions; the random bar values
     * change on each access.
     */
    override val previews: List<Preview<StaticHorizontalChartDefinition<out VoidEvent>>>
        get() = listOf(
            Preview("Default Bars", default(ChartType.BARS) { VoidEvent }),
            Preview("Default Line", default(ChartType.LINE) { VoidEvent }),
            Preview("Loading", loadingChart()),
            Preview("Energy Insights", energyInsights()),
            Preview("Dynamic Prices", teldeLix { VoidEvent })
        )

    /**
     * Passes the range 1 to 12 and a predicate that is true only above 9 to the fake item
     * generator. It preselects item "8" and sets the average to 5.5.
     */
    fun <Event : AbstractEvent> default(
        chartType: ChartType,
        onSelectItem: (itemId: String) -> Event,
    ) = StaticHorizontalChartDefinition(
        items = BaseHorizontalChartDefinitionPreview().fakeItemGenerator(1, 12, false, SizeToken.X_3.value, chartType, { it > 9 }),
        lineColors = listOf(appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY)),
        selectedItem = "8",
        onSelectItem = onSelectItem,
        averageValue = 5.5,
    )

    /**
     * Leaves the selection empty and has no callback or average, so the loading items are shown
     * with nothing interactive.
     */
    fun <Event : AbstractEvent> loadingChart(): StaticHorizontalChartDefinition<Event> = StaticHorizontalChartDefinition(
        items = BaseHorizontalChartDefinitionPreview().loadingItemGenerator(),
        lineColors = listOf(appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY)),
        selectedItem = "",
        onSelectItem = null,
        averageValue = null,
    )

    /**
     * The callback is optional and defaults to null, so this preview can be built without any
     * event type.
     */
    internal fun <Event : AbstractEvent> energyInsights(
        onSelectItem: ((itemId: String) -> Event)? = null,
    ): StaticHorizontalChartDefinition<Event> {
        // Has 73 values, so indices.last below is 72, and the generator's range covers every index
        // in the list.
        val hourlyConsumptionData: List<Int> = listOf(
            220, 180, 128, 131, 123, 108, 76, 60, 124, 229, 283, 52, 4, 42, 30, 97, 117, 107, 164,
            149, 85, 2, 9, 25, 33, 38, 10, 56, 118, 175, 155, 154, 146, 130, 110, 81, 81, 85, 41,
            61, 186, 251, 167, 161, 134, 89, 125, 117, 145, 225, 315, 332, 667, 373, 331, 271, 281,
            279, 292, 388, 431, 386, 343, 307, 423, 414, 433, 385, 781, 941, 934, 851, 1016,
        )
        // The lambda reads the list at its second argument, so index 0 gives 220L. The style is
        // set to STATIC_LINE_WITH_DATA here, while provideStyle returns STATIC_BARS.
        return StaticHorizontalChartDefinition(
            items = BaseHorizontalChartDefinitionPreview().fakeItemGenerator(
                0,
                hourlyConsumptionData.indices.last,
                false,
                SizeToken.X_2.value,
                ChartType.LINE,
            ) { _, i -> hourlyConsumptionData[i].toLong() },
            lineColors = listOf(appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY)),
            selectedItem = "15",
            onSelectItem = onSelectItem,
            averageValue = null,
            style = HorizontalChartToken.STATIC_LINE_WITH_DATA.style
        )
    }

    /**
     * Makes 24 single-part bars for 0..23. Random.nextLong(-3, 15) excludes 15, so the values run
     * from -3 to 14.
     */
    fun <Event : AbstractEvent> teldeLix(
        onSelectItem: (itemId: String) -> Event,
    ) = StaticHorizontalChartDefinition(
        items = (0..23)
            .map { hour ->
                val data = Random.nextLong(-3, 15)
                // One string serves as both the bar id and its label. Only even numbers show a
                // label: 4 gives "4", while 3 keeps id "3" with an empty label.
                val title = hour.toString()
                // The width is SizeToken.X times 1.5, truncated by toInt.
                BaseHorizontalChartDefinition.ChartItem.Bar(
                    id = title,
                    label = BaseHorizontalChartDefinition.ChartItem.Label(
                        title = title.takeIf { hour % 2 == 0 } ?: ""
                    ),
                    parts = listOf(
                        if (data > 11) {
                            // Only the values 12, 13 and 14 reach this branch and get the error
                            // colour.
                            BaseHorizontalChartDefinition.ChartItem.Bar.BarPart(
                                color = ColorToken.FEEDBACK_ERROR.sharedColor,
                                value = data
                            )
                        } else {
                            // Covers -3 through 11, including negative values, with the
                            // electricity colour.
                            BaseHorizontalChartDefinition.ChartItem.Bar.BarPart(
                                color = ColorToken.GRAPHS_ELECTRICITY_PRIMARY.sharedColor,
                                value = data
                            )
                        }
                    ),
                    itemWidth = (SizeToken.X.value * 1.5).toInt()
                )
            },
        lineColors = listOf(appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY)),
        selectedItem = "10",
        onSelectItem = onSelectItem,
        averageValue = 5.5,
        style = HorizontalChartToken.STATIC_BARS.style
    )
}
