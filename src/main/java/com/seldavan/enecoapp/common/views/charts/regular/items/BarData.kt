/*
 * Groups the bars and line segments for one chart item and converts their values to pixel heights.
 * calculateHeights scales every bar with one shared unit and gives each line segment its own unit
 * from MinMax.calculateUnits, except where the segment's id matches a bar. It returns a new
 * instance. getMaxHeight and getMaxValue then read the scaled heights or the raw values.
 */
package com.seldavan.enecoapp.common.views.charts.regular.items

import android.graphics.drawable.Drawable
import androidx.annotation.Px
import kotlin.math.abs
import kotlin.math.max

data class BarData(
    val bars: List<Bar> = listOf(),
    val lineSegments: List<LineSegment> = listOf(),
    val barDataRenderType: BarDataRenderType = BarDataRenderType.STACKED,
) {
    companion object {
        fun oneBar(
            id: String,
            value: Double,
            color: Int,
            selectedColor: Int = color,
            painterId: String = "default",
            drawShadow: Boolean = true,
            noValue: Boolean = false,
            icon: Drawable? = null,
            selectedIcon: Drawable? = null,
        ): BarData {
            return BarData(
                bars = listOf(
                    Bar.oneSegment(
                        id, value, color, selectedColor, painterId, drawShadow,
                        noValue, icon, selectedIcon
                    )
                )
            )
        }
    }

    fun calculateHeights(
        graphHeight: Int,
        minMaxLineSegments: List<MinMax>,
        max: Double,
        @Px noValueHeight: Int
    ): BarData {
        val unit = GraphRecyclerItem.calculateUnit(graphHeight, max)
        var copy = copy(
            bars = bars.map { bar -> bar.copy().calculateHeight(unit, noValueHeight) },
        )

        // Units are keyed by id. Any key that is also a bar id is overwritten with the bar unit,
        // so that line uses the same scale as the bars.
        val units = MinMax.calculateUnits(graphHeight, minMaxLineSegments).toMutableMap()
        for (bar in bars) {
            if (units.containsKey(bar.id)) {
                units[bar.id] = unit
            }
        }

        copy = copy.copy(
            lineSegments = lineSegments.map { segment ->
                val unit = units[segment.id] ?: 0.0
                val min =
                    minMaxLineSegments.find { it.type == segment.id }?.minValue ?: 0.0
                segment.calculateHeight(unit, min, null, null)
            }
        )
        return copy
    }

    fun getMaxHeight(): Int {
        // Takes the largest signed height and then its absolute value. An empty list counts as 0.
        val prevBarHeight = bars.map { it.height }.maxOrNull() ?: 0
        val barHeight = abs(prevBarHeight)

        val prevLineHeight = lineSegments.map { it.height }.maxOrNull() ?: 0
        val lineHeight = abs(prevLineHeight)

        return max(barHeight, lineHeight)
    }

    fun getMaxValue(): Double {
        var max = abs(bars.map { it.totalValue }.maxOrNull() ?: 0.0)

        val barIds = bars.map { it.id }
        // Only line segments that share an id with a bar count here. For example, bar totals 12
        // and 8 with a matching line value of 15 give 15.
        if (!lineSegments.any { barIds.contains(it.id) }) {
            return max
        }
        val lineMax = lineSegments
            .filter { barIds.contains(it.id) }
            .map { it.value }
            .maxOrNull() ?: 0.0

        max = max(max, abs(lineMax))
        return max
    }

}
