/*
 * Fetches the current day's usage in hourly intervals through the comparison info view model's app
 * model, with forceRefresh set on every call.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.model.UsageV2Model
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal class TodayUsageFetchLambda(
    private val viewModel: UsageComparisonInfoViewModelImpl
) {
    /**
     * run yields the value of fetchUsage, so the caller receives that result directly.
     */
    suspend operator fun invoke() = run {
        // The clock is read once, so year, month and day are all derived from this single instant
        // rather than from separate clock reads.
        val instant = Clock.System.now()
        val usageV2: UsageV2Model = viewModel.appModel.usageV2
        usageV2.fetchUsage(
            UsageV2Request(
                aggregation = Period.DAY,
                interval = Interval.HOUR,
                year = getLocalDate(instant).year,
                month = getLocalDate(instant).monthNumber,
                day = getLocalDate(instant).dayOfMonth,
            ),
            forceRefresh = true
        )
    }
}
