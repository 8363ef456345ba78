/*
 * The failed state of an overview bar chart. It carries only the fields OverviewGraphBar declares,
 * plus the chart date, with no bars, content or average.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.datetime.LocalDateTime as CalendarDateTime
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period

data class GraphBarError(
    override val overviewType: UsageOverviewType,
    override val period: Period,
    override val isAllInPrice: Boolean,
    override val labels: TeldeLixCmsContent,
    val date: CalendarDateTime
) : OverviewGraphBar() {
    /**
     * Prints as "Error(...)" instead of the class name.
     */
    override fun toString(): String =
        "Error(overviewType=$overviewType, period=$period, isAllInPrice=$isAllInPrice, " +
            "labels=$labels, date=$date)"
}
