package com.seldavan.enecoapp.shared.network.client.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowNetworkModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowRequest
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowNetworkModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowSubscriptionNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpError
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Response

/**
 * Client for usage-flow and power-now data; every call reports failure as an HttpError response
 * rather than throwing.
 */
interface EnergyInsightsClient {
    suspend fun getInsightsUsageFlow(request: EnergyInsightsUsageFlowRequest): Response<EnergyInsightsUsageFlowNetworkModel, HttpError>
    suspend fun getPowerNow(dongleAgreementId: String): Response<PowerNowNetworkModel, HttpError>
    suspend fun subscribePowerNow(): Response<PowerNowSubscriptionNetworkModel, HttpError>
    /**
     * Unsubscribing returns no payload, so success is signalled with NoData.
     */
    suspend fun unsubscribePowerNow(): Response<NoData, HttpError>
}
