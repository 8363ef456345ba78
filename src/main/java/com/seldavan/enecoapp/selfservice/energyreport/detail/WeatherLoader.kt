package com.seldavan.enecoapp.selfservice.energyreport.detail

import kotlinx.datetime.DateTimeUnit
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Weather
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

/**
 * Collects the weather from the monthly usage of the report's year, plus the previous year when
 * needed, and hands it to the model in one list.
 */
suspend fun CoroutineScope.loadWeather(model: EnergyReportDetailEnergyTypeViewModel) {
    val startDate = LocalDate(model.energyReport.year, model.energyReport.month, 1)
    // When the previous month falls in another year, that year's usage is fetched as well, so a
    // January report also has the weather of December before it
    val stopDate = startDate.minus(1, DateTimeUnit.MONTH)
    val reportYearUsage = async {
        model.appModel.usageV2.fetchUsage(
            UsageV2Request(
                Period.YEAR,
                Interval.MONTH,
                startDate.year
            ), false
        )
    }
    // Both requests run concurrently; the second is skipped when both dates share a year.
    val previousYearUsage =
        if (startDate.year == stopDate.year) null else async {
            model.appModel.usageV2.fetchUsage(
                UsageV2Request(
                    Period.YEAR,
                    Interval.MONTH,
                    stopDate.year
                ), false
            )
        }
    val result = mutableListOf<Weather>()

    // Responses other than Success add nothing, so a failed year just leaves its weather out.
    suspend fun addWeather(deferred: Deferred<ApiResponse<List<Usage>>>?) {
        if (deferred == null) return
        when (val response = deferred.await()) {
            is Success -> {
                response.data.mapNotNull { it.weather }.forEach { result.add(it) }
            }
            else -> Unit
        }
    }

    // Awaited in this order, so the report's year comes first in the list.
    addWeather(reportYearUsage)
    addWeather(previousYearUsage)

    model.processWeather(result)
}
