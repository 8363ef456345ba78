/*
 * Fetches usage for a caller-chosen period, interval and date from the app model's usage source,
 * with forceRefresh set on every call.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import kotlinx.datetime.LocalDateTime

class UsageFetchLambda(
    private val appModel: AppModel,
    private val period: Period,
    private val interval: Interval,
    private val dateTime: LocalDateTime
) {
    /**
     * Only the date part of dateTime is sent, so two times on the same day build the same request.
     */
    suspend operator fun invoke() = appModel.usageV2.fetchUsage(
        UsageV2Request(
            aggregation = period,
            interval = interval,
            year = dateTime.year,
            month = dateTime.monthNumber,
            day = dateTime.dayOfMonth,
        ),
        forceRefresh = true
    )
}
