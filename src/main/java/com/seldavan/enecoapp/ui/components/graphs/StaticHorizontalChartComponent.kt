/*
 * Renders a static horizontal chart definition. It reads density, a text measurer, the dark-theme
 * flag, and the event and analytics handlers from composition locals. It sends the definition's
 * onLoading analytics event when that event or the chart type changes. It then passes all of this,
 * together with the largest item total, to HorizontalChartSection. The function that section
 * returns is invoked inside ComponentLayout with the layout's lambda argument.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.localEventHandler

@Composable
internal fun <Event : AbstractEvent> StaticHorizontalChartComponent(
    properties: StaticHorizontalChartDefinition<Event>,
    style: BaseHorizontalChartDefinition.Style = properties.provideStyle(appStyling),
) {

    // Keying on the definition id discards remembered state, such as the text measurer, whenever a
    // different chart id is shown, so a new chart never reuses the previous one's state.
    key(properties.id) {
        val density = LocalDensity.current
        val textMeasurer = rememberTextMeasurer()
        val isDarkTheme = isSystemInDarkTheme()
        val eventHandler = localEventHandler<AbstractEvent>().current
        val analyticsHandler = LocalAnalytics.current

        // Largest combined positive and negative total over all chart items
        val canvasValue = properties.items.maxOfOrNull { item ->
            item.totalPositiveValue + item.totalNegativeValue
        }

        // The effect restarts only when the onLoading event or the chart type changes, so ordinary
        // recompositions do not resend analytics; when analytics or onLoading is null nothing is
        // sent.
        LaunchedEffect(properties.analytics?.onLoading, properties.type) {
            properties.analytics?.onLoading?.let { analyticsHandler.handle(it) }
        }

        ComponentLayout(properties = properties) {
            HorizontalChartSection(
                style = style,
                definition = properties,
                selectedItemKey = canvasValue?.toLong(),
                analyticsHandler = analyticsHandler,
                eventHandler = eventHandler,
                density = density,
                textMeasurer = textMeasurer,
                useColorTheme = isDarkTheme,
            )(it)
        }
    }
}
