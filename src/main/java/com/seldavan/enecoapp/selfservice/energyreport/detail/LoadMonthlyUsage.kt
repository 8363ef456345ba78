/*
 * Loads two usage series into the view model: the previous year's monthly totals, of which only
 * the month-12 entry is kept as usageLastMonth, and the day-by-day totals of the report's own
 * month. Each fetch runs in an async child of the receiver scope and is awaited at once, so they
 * run one after the other. A non-Success result leaves the model value unchanged.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadMonthlyUsage(model: EnergyReportDetailTotalViewModel) {
    // The yearly request is skipped once a value is stored, so later calls only refetch the daily
    // series.
    if (model.usageLastMonth.value == null) {
        //fetch last month of last year
        val request = UsageV2Request(Period.YEAR,
            Interval.MONTH,
            model.energyReport.year-1,
            1
        )
        val fetch = async { fetchTotalUsageRetry(model, request) }

        when (val result = fetch.await()) {
            is Success -> {
                // find gives null if no entry has month 12, so the value stays null and the next
                // call requests it again.
                model.usageLastMonth.value = result.data.find{ it.month == 12 }
            }
            else -> Unit
        }
    }

    //fetch days of month
    val request = UsageV2Request(Period.MONTH,
        Interval.DAY,
        model.energyReport.year,
        model.energyReport.month
    )
    val fetch = async { fetchTotalUsage(model, request) }
    when (val result = fetch.await()) {
        is Success -> {
            model.usageDaysOfMonth.value = result.data
        }
        else -> Unit
    }
}
