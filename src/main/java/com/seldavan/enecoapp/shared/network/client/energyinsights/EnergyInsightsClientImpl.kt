/*
 * Implements the energy-insights calls on top of ApiClient. Each networked method builds an
 * ApiRequest for a customer-account v1 path under p1/ and passes it to apiClient.perform with the
 * response class, serializer and a mock provider. The power-now mock lives in one lazy field per
 * client instance, while the other mocks are created per call. Unsubscribing never reaches
 * ApiClient.
 */
package com.seldavan.enecoapp.shared.network.client.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowNetworkModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowRequest
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowNetworkModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowSubscriptionNetworkModel
import com.seldavan.enecoapp.shared.network.client.energyinsights.mock.GetInsightsUsageMockDataProvider
import com.seldavan.enecoapp.shared.network.client.energyinsights.mock.GetPowerNowMockDataProvider
import com.seldavan.enecoapp.shared.network.client.energyinsights.mock.SubscribePowerNowMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

import org.koin.core.annotation.Factory

@Factory
internal class EnergyInsightsClientImpl(
    private val apiClient: ApiClient
) : EnergyInsightsClient {
    // Shared across power-now requests so the mock keeps its state between calls
    private val getPowerNowMockDataProvider: GetPowerNowMockDataProvider by lazy { GetPowerNowMockDataProvider() }

    override suspend fun getInsightsUsageFlow(
        request: EnergyInsightsUsageFlowRequest
    ): ApiResponse<EnergyInsightsUsageFlowNetworkModel> {
        // toQueryParams output is appended directly after 'usageflow' and no separator is added
        // here, so whatever it returns, including any leading '?', becomes the rest of the path.
        return apiClient.perform(
            clazz = EnergyInsightsUsageFlowNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.CustomerAccount.v1("p1/usageflow${request.toQueryParams()}"),
                method = HttpMethod.Get,
                transformSuccessResponse = null,
                serializer = { EnergyInsightsUsageFlowNetworkModel.serializer() },
            ),
            mockDataProvider = GetInsightsUsageMockDataProvider(),
        )
    }

    /**
     * The agreement ID becomes the last path segment; for example, 'abc' gives
     * p1/powernow/data/abc. Unlike the other methods, this one reuses the lazily created mock
     * provider on every call.
     */
    override suspend fun getPowerNow(dongleAgreementId: String): ApiResponse<PowerNowNetworkModel> {
        return apiClient.perform(
            clazz = PowerNowNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.CustomerAccount.v1("p1/powernow/data/$dongleAgreementId"),
                method = HttpMethod.Get,
                transformSuccessResponse = null,
                serializer = { PowerNowNetworkModel.serializer() },
            ),
            mockDataProvider = getPowerNowMockDataProvider,
        )
    }

    /**
     * Subscribing is a PUT with no request body set; the response is decoded into the subscription
     * model, and a new mock provider is built on each call.
     */
    override suspend fun subscribePowerNow(): ApiResponse<PowerNowSubscriptionNetworkModel> {
        return apiClient.perform(
            clazz = PowerNowSubscriptionNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.CustomerAccount.v1("p1/powernow/subscription"),
                method = HttpMethod.Put,
                transformSuccessResponse = null,
                serializer = { PowerNowSubscriptionNetworkModel.serializer() },
            ),
            mockDataProvider = SubscribePowerNowMockDataProvider(),
        )
    }

    /**
     * Makes no request at all: it always returns Success wrapping an empty NoData, without
     * consulting ApiClient or any mock provider.
     */
    override suspend fun unsubscribePowerNow(): ApiResponse<NoData> {
        return Success(data = NoData())
    }
}
