/*
 * Declares a use case that streams energy-insights usage-flow data wrapped in CommonDataContainer.
 */
package com.seldavan.enecoapp.shared.usecase.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.energyinsights.UsageFlowInterval

import kotlinx.coroutines.flow.Flow

import kotlin.time.Duration

interface GetUsageFlowUseCase {

    fun execute(): Flow<CommonDataContainer<EnergyInsightsUsageFlow>>

    /**
     * Pairs the length of the requested time window with the sampling interval used inside it.
     */
    data class Configuration(
        val duration: Duration,
        val interval: UsageFlowInterval,
    )
}
