/*
 * Fetches the order status with a GET to the versioned customer-account path orders/status through
 * the shared ApiClient. The body is decoded with the model's own serializer, and a mock provider
 * is supplied alongside the request.
 */
package com.seldavan.enecoapp.shared.network.client.lorvezo

import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusNetworkModel
import com.seldavan.enecoapp.shared.network.client.lorvezo.mock.LorveZoMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

import org.koin.core.annotation.Factory

@Factory
internal class LorveZoClientImpl(
    private val apiClient: ApiClient,
) : LorveZoClient {
    /**
     * A new mock provider is built on each call and passed to perform together with the request
     * and the result type.
     */
    override suspend fun getOrderStatus(): ApiResponse<LorveZoOrderStatusNetworkModel> =
        apiClient.perform(
            LorveZoOrderStatusNetworkModel::class,
            ApiRequest<LorveZoOrderStatusNetworkModel>(
                url = ApiUrl.CustomerAccount.v2("orders/status"),
                method = HttpMethod.Get,
                serializer = { LorveZoOrderStatusNetworkModel.serializer() },
            ),
            LorveZoMockDataProvider(),
        )
}
