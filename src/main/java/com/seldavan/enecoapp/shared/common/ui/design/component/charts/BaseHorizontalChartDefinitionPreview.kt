/*
 * Generates chart item lists for previewing the horizontal chart. fakeItemGenerator maps each
 * index of an inclusive range to a bar or a line segment, taking each value from a pluggable
 * generator that defaults to the companion's NEXT_VALUE. loadingItemGenerator returns a fixed list
 * with no data in it. Both the bar details and the default values come from kotlin.random.Random,
 * so repeated calls give different output.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.charts

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.ChartItem
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.ChartType
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import kotlin.random.Random

class BaseHorizontalChartDefinitionPreview {

    private companion object {
        // Bars may randomly go negative, line values stay positive
        val NEXT_VALUE: (ChartType, Int) -> Long = { chartType, _ ->
            when (chartType) {
                ChartType.BARS -> (Random.nextFloat() * if (Random.nextBoolean()) -70 else 100).toLong()
                ChartType.LINE -> (Random.nextFloat() * 100).toLong()
            }
        }

    }

    /**
     * Emits one item per index from start to end inclusive, or an empty list when start exceeds
     * end. Passing nextValue lets callers fix the values while the other bar details stay random.
     */
    fun fakeItemGenerator(
        start: Int,
        end: Int,
        showVerticalBarSeparatorAfter: Boolean = true,
        itemWidth: Int = SizeToken.X_3.value,
        chartType: ChartType,
        isEmpty: (Int) -> Boolean = { false },
        nextValue: (ChartType, Int) -> Long = NEXT_VALUE
    ): List<ChartItem> {
        return (start..end).map { week ->
            val weekValue: Long = nextValue(chartType, week)
            when (chartType) {
                ChartType.BARS -> {
                    // One color is picked per bar and shared by all of its parts.
                    val randomColor = if (Random.nextBoolean()) {
                        ColorToken.BACKGROUND_VAR12.sharedColor
                    } else {
                        ColorToken.BACKGROUND_VAR14.sharedColor
                    }
                    // nextInt(1, 2) excludes its upper bound and so always returns 1, which gives
                    // every bar exactly two parts, both holding weekValue; this also keeps the
                    // reduce calls below off an empty list.
                    val fullValueBarParts = (0..Random.nextInt(1, 2))
                        .map {
                            ChartItem.Bar.BarPart(
                                value = weekValue,
                                color = randomColor,
                            )
                        }
                    // Positive and negative parts are summed apart: a weekValue of 40 gives
                    // maxValue 80 and minValue 0, while -30 gives 0 and -60.
                    val maxValue = fullValueBarParts.map { if (it.value >= 0L) it.value else 0L }
                        .reduce(operation = { acc, i -> acc + i })
                    val minValue = fullValueBarParts.map { if (it.value < 0L) it.value else 0L }
                        .reduce(operation = { acc, i -> acc + i })
                    // The separator appears only after weeks divisible by 7, and only when the
                    // caller's flag is set; the two line values are independent ints in 0..99.
                    ChartItem.Bar(
                        id = "$week",
                        label = ChartItem.Label(title = "$week"),
                        itemWidth = itemWidth,
                        totalPositiveValue = maxValue,
                        totalNegativeValue = minValue,
                        parts = fullValueBarParts,
                        overlayItems = (0..Random.nextInt(1, 2))
                            .map {
                                // Each overlay is a random fraction of one of the two totals, so
                                // it is 0 whenever the chosen total is 0.
                                ChartItem.Bar.BarPart(
                                    value = (Random.nextFloat() *
                                            if (Random.nextBoolean()) maxValue else minValue).toLong(),
                                    color = ColorToken.TEXT_PRIMARY.sharedColor,
                                )
                            },
                        lines = listOf(
                            (Random.nextFloat() * 100).toInt(),
                            (Random.nextFloat() * 100).toInt()
                        ),
                        showVerticalBarSeparatorAfter = showVerticalBarSeparatorAfter && week % 7 == 0,
                    )
                }

                ChartType.LINE -> {
                    // isEmpty is evaluated per week, so callers can blank chosen weeks; the
                    // default blanks none.
                    ChartItem.LineSegment(
                        id = "$week",
                        label = ChartItem.Label(title = "$week"),
                        value = weekValue,
                        itemWidth = itemWidth,
                        isEmpty = isEmpty(week),
                    )
                }
            }
        }
    }

    fun loadingItemGenerator(): List<ChartItem> {
        // Always twelve zero-valued segments with empty labels and ids "1" to "12".
        return (1..12).map { index ->
            ChartItem.LineSegment(
                id = "$index",
                label = ChartItem.Label(""),
                value = 0,
                itemWidth = SizeToken.X_3.value,
                isEmpty = false,
            )
        }
    }
}
