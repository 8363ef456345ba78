/*
 * Fetches the advance payment advice by sending a GET to the v2 customer-account path
 * advancepayment/advice through the shared ApiClient. The model's serializer is passed along for
 * decoding, together with a new mock provider that ApiClient may use in its place.
 */
package com.seldavan.enecoapp.shared.network.client.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceNetworkModel
import com.seldavan.enecoapp.shared.network.client.advancepayment.mock.AdvancePaymentAdviceMockProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import org.koin.core.annotation.Factory

/**
 * Koin builds a fresh instance per injection, and the class holds only the ApiClient.
 */
@Factory
internal class AdvancePaymentAdviceClientImpl(
    private val apiClient: ApiClient
) : AdvancePaymentAdviceClient {

    override suspend fun getAdvancePaymentAdvice(): ApiResponse<AdvancePaymentAdviceNetworkModel> {
        return apiClient.perform(
            AdvancePaymentAdviceNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.CustomerAccount.v2("advancepayment/advice"),
                method = HttpMethod.Get,
                serializer = { AdvancePaymentAdviceNetworkModel.serializer() }
            ),
            mockDataProvider = AdvancePaymentAdviceMockProvider()
        )
    }
}
