package com.seldavan.enecoapp.ui.components.graphs.util

import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import h1.ComposeListener
import kotlin.math.abs

fun Float.dpToPx(density: ComposeListener): Float = density.toPx(this@dpToPx)

fun Int.dpToPx(density: ComposeListener): Float = density.toPx(this@dpToPx)

internal fun calculateScale(
    indicatorLines: List<BaseHorizontalChartDefinition.IndicatorLine>,
    viewHeightPx: Float,
): Float {
    // An empty list falls back to 0, so the range check below returns 0 for it.
    val maxValue = indicatorLines.maxOfOrNull { it.value } ?: 0L
    val minValue = indicatorLines.minOfOrNull { it.value } ?: 0L
    // The range is max plus the magnitude of min, so it spans zero only when min is at or below
    // zero. Example: lines at 300 and -100 give a range of 400.
    val range = maxValue + abs(minValue)

    // Guard against division by zero
    if (range == 0L) return 0f

    // With a 200px view and range 400, scale is 0.5px per unit.
    return viewHeightPx / range
}

private fun getMaxValue(indicatorLines: List<BaseHorizontalChartDefinition.IndicatorLine>) = indicatorLines.maxOfOrNull { it.value } ?: 0L

private fun getMinValue(indicatorLines: List<BaseHorizontalChartDefinition.IndicatorLine>) = indicatorLines.minOfOrNull { it.value } ?: 0L

internal fun negativeAreaHeight(
    indicatorLines: List<BaseHorizontalChartDefinition.IndicatorLine>,
    viewHeightPx: Float,
): Float {
    val minValue = abs(getMinValue(indicatorLines))
    val maxValue = getMaxValue(indicatorLines)
    val range = maxValue + minValue

    // Guard against division by zero
    if (range == 0L) return 0f

    // Example: min -100, max 300, height 200px gives 100 * 0.5 = 50px below the zero line.
    return minValue * (viewHeightPx / range)
}
