/*
 * Fetches advance payment data with a GET to the v1 customer-account path advancepayment.
 * Transport, decoding and any mock substitution are all delegated to the shared ApiClient.
 */
package com.seldavan.enecoapp.shared.network.client.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentNetworkModel
import com.seldavan.enecoapp.shared.network.client.advancepayment.mock.AdvancePaymentMockProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance per injection, and the only state is the injected ApiClient.
 */
@Factory
internal class AdvancePaymentClientImpl(
    private val apiClient: ApiClient
) : AdvancePaymentClient {
    override suspend fun getAdvancePayment(): ApiResponse<AdvancePaymentNetworkModel> {
        // The result, success or failure, is returned as ApiClient produces it, with no mapping
        // here.
        return apiClient.perform(
            AdvancePaymentNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.CustomerAccount.v1("advancepayment"),
                method = HttpMethod.Get,
                serializer = { AdvancePaymentNetworkModel.serializer() }
            ),
            mockDataProvider = AdvancePaymentMockProvider()
        )
    }
}
