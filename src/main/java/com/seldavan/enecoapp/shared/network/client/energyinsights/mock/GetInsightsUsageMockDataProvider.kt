/*
 * Builds a fake usage-flow response for the last six hours. After a simulated delay it creates one
 * UsageFlowEntry per five-minute step, each with a random value. It then maps those entries to
 * network models and tags the result with the five-minute interval.
 */
package com.seldavan.enecoapp.shared.network.client.energyinsights.mock

import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowNetworkModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowEntry
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowEntryNetworkModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowIntervalNetworkModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowUnitNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime
import kotlin.random.Random
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

internal class GetInsightsUsageMockDataProvider : MockDataProvider<EnergyInsightsUsageFlowNetworkModel> {
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): ApiResponse<EnergyInsightsUsageFlowNetworkModel> {
        // Suspends for 800 ms before building the response, so callers see a latency like a real
        // request.
        delay(800)
        val period = 6.hours
        // One entry every five minutes, twelve per hour
        val count = period.inWholeHours * 12
        val start = Clock.System.now()
        val startTime = start - period

        // The range is inclusive, so 0..72 yields 73 entries. Index 0 falls at startTime (six
        // hours ago), and index 72 falls at startTime plus 360 minutes, which equals start.
        val entries = (0..count)
            .map { index ->
                val entryTime = startTime + (5 * index).minutes
                // The upper bound is exclusive, so values fall in 0..1299.
                val randomVal = Random.nextInt(0, 1300)
                UsageFlowEntry(
                    date = entryTime.toLocalDateTime(getLocalTimeZone()),
                    value = randomVal,
                )
            }

        return Success(EnergyInsightsUsageFlowNetworkModel(
            interval = UsageFlowIntervalNetworkModel.FIVE_MINUTES,
            usageFlows = entries.map {
                UsageFlowEntryNetworkModel(
                    value = it.value,
                    unit = it.unit?.let { unit -> UsageFlowUnitNetworkModel.valueOf(unit.value) },
                        date = it.date
                )
            }
        ))
    }
}
