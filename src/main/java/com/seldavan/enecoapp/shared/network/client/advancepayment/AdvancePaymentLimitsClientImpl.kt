/*
 * Fetches the advance payment limits with a GET to advancepayment/limits under the v1
 * customer-account path. The ApiClient is given the model class, its serializer and a new mock
 * provider.
 */
package com.seldavan.enecoapp.shared.network.client.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimitsNetworkModel
import com.seldavan.enecoapp.shared.network.client.advancepayment.mock.AdvancePaymentLimitsMockProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance per injection, and it holds no state beyond the ApiClient.
 */
@Factory
internal class AdvancePaymentLimitsClientImpl(
    private val apiClient: ApiClient
) : AdvancePaymentLimitsClient {
    override suspend fun getAdvancePaymentLimits(): ApiResponse<AdvancePaymentLimitsNetworkModel> {
        // Each call builds a fresh ApiRequest and mock provider, so this class caches nothing
        // between calls.
        return apiClient.perform(
            AdvancePaymentLimitsNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.CustomerAccount.v1("advancepayment/limits"),
                method = HttpMethod.Get,
                serializer = { AdvancePaymentLimitsNetworkModel.serializer() }
            ),
            mockDataProvider = AdvancePaymentLimitsMockProvider()
        )
    }
}
