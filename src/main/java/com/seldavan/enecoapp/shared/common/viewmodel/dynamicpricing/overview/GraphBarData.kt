/*
 * Holds the loaded state of an overview bar chart: the selected bar id, the chart date, the bars,
 * per-bar content, a low/high definition, the average as text and as a number, and an optional
 * breakdown table typed by the view model's Event. It also fills the labels, all-in-price flag,
 * period and overview type that OverviewGraphBar declares.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.datetime.LocalDateTime as CalendarDateTime
import com.seldavan.enecoapp.shared.common.ui.design.component.LowHighDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period

data class GraphBarData(
    val selectedId: String,
    val date: CalendarDateTime,
    override val labels: TeldeLixCmsContent,
    val average: String?,
    val averageValue: Double?,
    val lowHigh: LowHighDefinition,
    val content: List<GraphBarContent>,
    val bars: List<BaseHorizontalChartDefinition.ChartItem>,
    val breakdown: UsageTableDefinition<TeldeLixOverviewViewModel.Event>?,
    override val isAllInPrice: Boolean,
    override val period: Period,
    override val overviewType: UsageOverviewType

) : OverviewGraphBar() {
    /**
     * Prints as "Data(...)" instead of the class name, matching the short "Error(" and "Loading("
     * prefixes of the sibling states.
     */
    override fun toString(): String =
        "Data(selectedId=$selectedId, date=$date, labels=$labels, average=$average, averageValue=$averageValue, " +
            "lowHigh=$lowHigh, content=$content, bars=$bars, breakdown=$breakdown, isAllInPrice=$isAllInPrice, " +
            "period=$period, overviewType=$overviewType)"
}
