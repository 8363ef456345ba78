/*
 * The in-progress state of an overview bar chart. Like the error state, it carries only the
 * OverviewGraphBar fields plus the chart date, with no bars or average.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.datetime.LocalDateTime as CalendarDateTime
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period

data class GraphBarLoading(
    override val overviewType: UsageOverviewType,
    override val period: Period,
    override val isAllInPrice: Boolean,
    override val labels: TeldeLixCmsContent,
    val date: CalendarDateTime
) : OverviewGraphBar() {
    /**
     * Prints as "Loading(...)" instead of the class name.
     */
    override fun toString(): String =
        "Loading(overviewType=$overviewType, period=$period, isAllInPrice=$isAllInPrice, " +
            "labels=$labels, date=$date)"
}
