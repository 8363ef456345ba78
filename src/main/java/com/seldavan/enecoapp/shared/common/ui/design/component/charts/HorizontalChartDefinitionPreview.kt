/*
 * Builds sample horizontal chart definitions for previews. `default` fills one definition with
 * generated items from 0 to 200, one line colour taken from the app's primary text colour, item
 * "10" selected and an average of 100.0. The provider holds a bars preview and a line preview
 * built this way, both with `VoidEvent`, while `preview` wraps the same definition for callers
 * with their own event type.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.charts

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class HorizontalChartDefinitionPreview : PreviewProvider<HorizontalChartDefinition<VoidEvent>>() {

    /**
     * The list is built when the provider is constructed, so `appStyling` must already be usable
     * at that point, because `default` reads its colour provider.
     */
    val items: List<Preview<HorizontalChartDefinition<VoidEvent>>> = listOf(
        Preview(
            "Bars chart",
            default(
                startEvent = VoidEvent,
                endEvent = VoidEvent,
                chartType = BaseHorizontalChartDefinition.ChartType.BARS,
                onSelectItem = { VoidEvent }
            )
        ),
        Preview(
            "Line chart",
            default(
                startEvent = VoidEvent,
                endEvent = VoidEvent,
                chartType = BaseHorizontalChartDefinition.ChartType.LINE,
                onSelectItem = { VoidEvent }
            )
        )
    )

    /**
     * Returns the list built at construction rather than building it again on each read.
     */
    override val previews: List<Preview<HorizontalChartDefinition<VoidEvent>>>
        get() = items

    /**
     * Generic over the event type so it can be reused with other events; both scroll callbacks
     * stay null, so the maximum visible count and the first visible index are never reported.
     */
    fun <Event : AbstractEvent> default(
        startEvent: Event,
        endEvent: Event,
        chartType: BaseHorizontalChartDefinition.ChartType,
        onSelectItem: (String) -> Event
    ): HorizontalChartDefinition<Event> =
        HorizontalChartDefinition(
            id = "default",
            items = BaseHorizontalChartDefinitionPreview().fakeItemGenerator(
                start = 0,
                end = 200,
                chartType = chartType
            ),
            lineColors = listOf(appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY)),
            selectedItem = "10",
            isLoading = false,
            onStartLoad = startEvent,
            onEndLoad = endEvent,
            setMaxVisibleItems = null,
            setFirstVisibleItemIndex = null,
            onSelectItem = onSelectItem,
            averageValue = 100.0
        )

    /**
     * Wraps the same definition as `default` under the fixed name "Horizontal Chart", so bar and
     * line previews made here share one name.
     */
    fun <Event : AbstractEvent> preview(
        startEvent: Event,
        endEvent: Event,
        chartType: BaseHorizontalChartDefinition.ChartType,
        onSelectItem: (String) -> Event
    ): Preview<HorizontalChartDefinition<Event>> {
        return Preview(
            name = "Horizontal Chart",
            properties = default(
                startEvent = startEvent,
                endEvent = endEvent,
                chartType = chartType,
                onSelectItem = onSelectItem
            )
        )
    }
}
