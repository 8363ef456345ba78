/*
 * Lays out a full-size row of period items after folding all target bar fractions to their
 * minimum, so every item gets one shared offset. Each item animates its colour, bar fraction and
 * indicator fraction and passes these states, with the offset, to PeriodOverviewChartItemContent
 * inside ComponentLayout.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlin.math.min

/**
 * Component for rendering a [PeriodOverviewChartDefinition].
 */
@Composable
fun <Event : AbstractEvent> PeriodOverviewChart(
    properties: PeriodOverviewChartDefinition<Event>,
    style: PeriodOverviewChartDefinition.Style? = properties.provideStyle(appStyling),
) {
    // Starts the fold from the first item, or from 0 for an empty items list. With fractions
    // 0.4, -0.2 and 0.1 the result is -0.2.
    val minTargetBarFraction =
        properties.items.drop(1).fold(properties.items.firstOrNull()?.targetBarFraction ?: 0f) { acc, it ->
            min(acc, it.targetBarFraction)
        }

    val negativeFraction = minTargetBarFraction < 0f

    // The offset is the size of the lowest negative fraction, so a minimum of -0.2 gives 0.2. With
    // no negative fraction, including an empty list whose minimum is 0, it stays null.
    val negativeOffset = if (negativeFraction) -minTargetBarFraction else null

    Row(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        for (item in properties.items) {
            // Every item gets the same offset, taken from the whole list rather than from its own
            // fraction.
            PeriodOverviewChartItem(item, negativeOffset)
        }
    }
}

@Composable
fun <Event : AbstractEvent> RowScope.PeriodOverviewChartItem(
    properties: PeriodOverviewChartItemDefinition<Event>,
    negativeOffset: Float?,
    style: PeriodOverviewChartItemDefinition.Style = properties.provideStyle(appStyling),
) {
    val color = animateColorAsState(properties.chartColor.toColor())
    // The State objects are passed on rather than their values, so the animated value is read
    // where the content uses it, and a changed target animates on from the current value.
    val barFraction = animateFloatAsState(properties.targetBarFraction)
    val indicatorFraction = animateFloatAsState(properties.targetIndicatorFraction)
    ComponentLayout(properties = properties, content = PeriodOverviewChartItemContent(this, style, properties, negativeOffset, barFraction, color, indicatorFraction))
}
