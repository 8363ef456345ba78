/*
 * Wraps the chart in a BoxWithConstraints styled with the style's background colour, padding on
 * all four sides and a height from the definition. It then invokes HorizontalChartContent with
 * that scope so the content can read the constrained size. Because padding comes before height in
 * the chain, the content area itself is definition.height dp tall, and the padding and background
 * surround it.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.background
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition.Style
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.extensions.token.toColor

class HorizontalChartSection(
    private val style: Style,
    private val definition: StaticHorizontalChartDefinition<*>,
    private val selectedItemKey: Long?,
    private val analyticsHandler: AnalyticsHandler,
    private val eventHandler: EventHandler<AbstractEvent>,
    private val density: Density,
    private val textMeasurer: TextMeasurer,
    private val useColorTheme: Boolean
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        BoxWithConstraints(
            modifier = modifier
                .background(color = style.backgroundColor.toColor())
                .padding(
                    start = style.padding.leading.dp,
                    top = style.padding.top.dp,
                    end = style.padding.trailing.dp,
                    bottom = style.padding.bottom.dp
                )
                .height(definition.height.dp),
            contentAlignment = Alignment.Center
        ) {
            // A new content object is built on every recomposition; its remembered state lives
            // inside invoke, so it is tied to this call site rather than to the object.
            HorizontalChartContent(
                definition,
                selectedItemKey,
                analyticsHandler,
                eventHandler,
                density,
                style,
                textMeasurer,
                useColorTheme
            )(this)
        }
    }
}
