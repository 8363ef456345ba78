/*
 * Streams usage-flow data for a recent time window controlled by remote feature toggles. One
 * toggle decides whether anything is fetched, and another picks a 6-hour or 2-hour window.
 * Whenever either toggle flow emits, a fresh request ending now is built, and its repository flow
 * replaces the previous one.
 */
package com.seldavan.enecoapp.shared.usecase.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.formatting.truncateToMinutes
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowRequest
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowInterval
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetUsageFlowUseCase.Configuration
import kotlin.time.Duration.Companion.hours
import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import com.seldavan.enecoapp.shared.core.runtime.DateProviderImpl
import com.seldavan.enecoapp.shared.repository.energyinsights.EnergyInsightsRepository
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import org.koin.core.annotation.Single

@Single
internal class GetUsageFlowUseCaseImpl(
    val repository: EnergyInsightsRepository,
    private val providesRemoteFeatureToggles: ProvidesRemoteFeatureToggles,
    private val nowProvider: DateProvider = DateProviderImpl(),
    private val timeZoneProvider: () -> TimeZone = { localTimeZone },
) : GetUsageFlowUseCase {

    // Both windows use five-minute steps, so 6 hours gives 72 intervals and 2 hours gives 24.
    private val configuration: Flow<Configuration> = providesRemoteFeatureToggles.isRemoteConfigKeyEnabled(
        RemoteConfigKey.REALTIME_THUIS_6_HOURS_GRAPH,
    ).mapLatest { has6hrs ->
        if (has6hrs) {
            Configuration(6.hours, UsageFlowInterval.FIVE_MINUTES)
        } else {
            Configuration(2.hours, UsageFlowInterval.FIVE_MINUTES)
        }
    }

    // Reads the clock once, so both ends of the window come from the same instant.
    private fun buildRequest(configuration: Configuration): EnergyInsightsUsageFlowRequest {
        val now = nowProvider.now()
        val timeZone = timeZoneProvider()

        // The duration is subtracted from the instant before converting to the zone, so the window
        // is exact elapsed time even across a clock change; for example, now at 14:37 local with 2
        // hours gives from 12:37.
        val from = (now - configuration.duration).toLocalDateTime(timeZone).truncateToMinutes()

        val to = now.toLocalDateTime(timeZone).truncateToMinutes()

        return EnergyInsightsUsageFlowRequest(from, to, configuration.interval)
    }

    private fun retrieveData(request: EnergyInsightsUsageFlowRequest) =
        repository.getInsightsUsageFlowData(request)

    private val isEnabled: Flow<Boolean> = providesRemoteFeatureToggles.isRemoteConfigKeyEnabled(RemoteConfigKey.REALTIME_THUIS)

    // combine emits only after both toggle flows have emitted once. The request time is fixed at
    // that moment and is rebuilt only when a toggle flow emits again.
    override fun execute(): Flow<CommonDataContainer<EnergyInsightsUsageFlow>> =
        isEnabled.combine(configuration) { isEnabled, configuration ->
            if (isEnabled) {
                retrieveData(buildRequest(configuration))
            } else {
                // flatMapLatest cancels any running repository flow, so switching the toggle off
                // stops updates without emitting anything.
                emptyFlow()
            }
        }.flatMapLatest { it }
}
