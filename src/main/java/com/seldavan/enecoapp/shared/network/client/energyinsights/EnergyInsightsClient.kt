/*
 * Defines the energy-insights calls: a usage-flow query driven by a request object, a live power
 * reading for one dongle agreement, and a subscribe/unsubscribe pair for power-now updates. Every
 * call suspends and returns an ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.client.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowNetworkModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowRequest
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowNetworkModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowSubscriptionNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface EnergyInsightsClient {
    suspend fun getInsightsUsageFlow(request: EnergyInsightsUsageFlowRequest): ApiResponse<EnergyInsightsUsageFlowNetworkModel>
    suspend fun getPowerNow(dongleAgreementId: String): ApiResponse<PowerNowNetworkModel>
    suspend fun subscribePowerNow(): ApiResponse<PowerNowSubscriptionNetworkModel>
    /**
     * Unsubscribing has no response payload, so success is expressed as NoData.
     */
    suspend fun unsubscribePowerNow(): ApiResponse<NoData>
}
