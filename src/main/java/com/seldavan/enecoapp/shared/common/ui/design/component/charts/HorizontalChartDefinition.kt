package com.seldavan.enecoapp.shared.common.ui.design.component.charts

import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * [Component Definition] for Horizontal Chart.
 *
 * @param id Chart id.
 * @param items Pre-defined [ChartItem]s.
 * @param selectedItem Id of the selected (highlighted) item.
 * @param isLoading Flag indicating whether chart is loading or not.
 * @param onStartLoad Event called when chart starts loading.
 * @param onEndLoad Event called when chart stop loading.
 * @param setMaxVisibleItems Event settings maximum number of visible items.
 * @param setFirstVisibleItemIndex Event setting the index of the first visible item.
 * @param onSelectItem Event when item was selected.
 */
data class HorizontalChartDefinition<Event : AbstractEvent>(
    override val id: String,
    override val items: List<BaseHorizontalChartDefinition.ChartItem>,
    override val lineColors: List<SharedColor>,
    override val selectedItem: String?,
    val isLoading: Boolean,
    val onStartLoad: Event? = null,
    val onEndLoad: Event? = null,
    val setMaxVisibleItems: ((Int) -> Event)? = null,
    val setFirstVisibleItemIndex: ((Int) -> Event)? = null,
    override val onSelectItem: ((String) -> Event)?,
    override val yAxisTitleGenerator: ((Long) -> String)? = null,
    override val height: Int = 200,
    override val isDynamicIndicator: Boolean = false,
    var averageValue: Double?,
    override val analytics: ComponentsAnalyticsEvent.GraphAnalytics? = null,
    override val style: BaseHorizontalChartDefinition.Style? = null,
    override val componentId: String = ComponentDefinition.createComponentId(
        HORIZONTAL_CHART_ID,
        id
    )
) : BaseHorizontalChartDefinition<Event>() {

    /**
     * The tag keeps component ids of horizontal charts apart from other components that share the
     * same id; the default componentId combines this tag with the chart id.
     */
    companion object {
        private const val HORIZONTAL_CHART_ID = "HORIZONTAL_CHART_ID"
    }

    /**
     * The style always comes from the SCROLLABLE_BARS token of the app styling, whatever chart
     * type the items use. This happens even when the style property is set.
     */
    override fun provideStyle(appStyle: Styling): BaseHorizontalChartDefinition.Style {
        return appStyle.componentStyleProvider.horizontalChartStyleProvider.style(
            HorizontalChartToken.SCROLLABLE_BARS,
        )
    }
}
