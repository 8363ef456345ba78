/*
 * Requests month-by-month usage for the whole report year through the app model's usageV2 service
 * and returns fetchUsage's result unchanged, passing false as its second argument.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

internal suspend fun loadYearlyUsage(model: EnergyReportDetailTotalViewModel) =
    model.appModel.usageV2.fetchUsage(
        UsageV2Request(Period.YEAR,
            Interval.MONTH,
            model.energyReport.year,
            1
        ),
        false
    )
