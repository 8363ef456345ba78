/*
 * Holds the settings for a horizontal chart whose items are passed in as a fixed list. These are
 * the items, line colours, selected item id, an optional callback that turns a tapped item id into
 * an Event, and an optional y-axis title generator. The chart height defaults to 150. The default
 * componentId combines a fixed prefix with id through ComponentDefinition.createComponentId.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.charts

import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Horizontal chart definition built from a fixed list of items.
 */
data class StaticHorizontalChartDefinition<Event : AbstractEvent>(
    override val id: String = "",
    override val items: List<ChartItem>,
    override val lineColors: List<SharedColor>,
    override val selectedItem: String,
    override val onSelectItem: ((itemId: String) -> Event)?,
    override val yAxisTitleGenerator: ((index: Long) -> String)? = null,
    override val height: Int = 150,
    override val isDynamicIndicator: Boolean = true,
    val averageValue: Double?,
    override val analytics: ComponentsAnalyticsEvent.GraphAnalytics? = null,
    override val style: Style? = null,
    override val componentId: String = ComponentDefinition.createComponentId(STATIC_HORIZONTAL_CHART_ID, id)
) : BaseHorizontalChartDefinition<Event>() {
    /**
     * Always returns the STATIC_BARS token style from the app's horizontal chart style provider,
     * whatever the items or the style field hold.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.horizontalChartStyleProvider.style(HorizontalChartToken.STATIC_BARS)
    }

    companion object {
        /**
         * This prefix is joined with id to build the default componentId.
         */
        private const val STATIC_HORIZONTAL_CHART_ID = "STATIC_HORIZONTAL_CHART_ID"
    }
}
