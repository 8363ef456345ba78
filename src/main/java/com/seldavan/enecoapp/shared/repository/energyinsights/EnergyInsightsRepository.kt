/*
 * Declares the contract for energy insights data: usage-flow figures for a requested range, the
 * current power reading for one dongle agreement, and starting or stopping a live power-now
 * subscription. Every call returns a Flow of CommonDataContainer, so callers collect each result
 * rather than receiving it directly.
 */
package com.seldavan.enecoapp.shared.repository.energyinsights

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowSubscription
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNow
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowRequest
import kotlinx.coroutines.flow.Flow

interface EnergyInsightsRepository {
    fun getInsightsUsageFlowData(request: EnergyInsightsUsageFlowRequest): Flow<CommonDataContainer<EnergyInsightsUsageFlow>>
    fun getPowerNow(dongleAgreementId: String): Flow<CommonDataContainer<PowerNow>>
    fun subscribePowerNow(): Flow<CommonDataContainer<PowerNowSubscription>>
    fun unsubscribePowerNow(): Flow<CommonDataContainer<NoData>>
}
