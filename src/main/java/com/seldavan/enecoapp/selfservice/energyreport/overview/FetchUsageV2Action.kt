/*
 * Requests the usage for a whole year in monthly intervals, without forcing an update, and returns
 * the fetch result.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

internal suspend fun FetchUsageV2Action(year: Int, viewModel: EnergyReportOverviewViewModel) = UsageV2Request(
    period = Period.YEAR,
    interval = Interval.MONTH,
    year = year,
    month = 1,
).let { viewModel.appModel.usageV2.fetchUsage(it, forceUpdate = false) }
