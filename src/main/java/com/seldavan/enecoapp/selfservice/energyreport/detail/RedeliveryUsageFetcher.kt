/*
 * Fetches a whole year of usage, one entry per month, for the year of the given Usage, through the
 * view model's appModel.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

/**
 * Only usage.year is read, and the false argument is passed unchanged to fetchUsage.
 */
suspend fun fetchRedeliveryUsage (usage: Usage, model: EnergyReportDetailRedeliveryViewModel) : ApiResponse<List<Usage>> {
    return model.appModel.usageV2.fetchUsage(
        UsageV2Request(
            Period.YEAR,
            Interval.MONTH,
            usage.year
        ), false
    )
}
