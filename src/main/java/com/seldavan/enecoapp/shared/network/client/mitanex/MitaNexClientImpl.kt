/*
 * Implements MitaNexClient by delegating one GET request to the shared ApiClient's perform helper.
 * Unlike the mandate calls, the request names its type argument explicitly and sets no serializer
 * or success transform, so ApiRequest's defaults apply.
 */
package com.seldavan.enecoapp.shared.network.client.mitanex

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOfferNetworkModel
import com.seldavan.enecoapp.shared.network.client.mitanex.mock.MitaNexMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.perform
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod

import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance for each injection; the only dependency is the ApiClient, and each
 * call also builds a new mock provider.
 */
@Factory
internal class MitaNexClientImpl(
    private val apiClient: ApiClient,
) : MitaNexClient {

    /**
     * Requests the offer from CustomerAccount v1; when mocking is enabled, the response comes from
     * MitaNexMockDataProvider instead of the network.
     */
    override suspend fun getMitaNexOffer(): ApiResponse<MitaNexOfferNetworkModel> = apiClient.perform(
        ApiRequest<MitaNexOfferNetworkModel>(
            url = ApiUrl.CustomerAccount.v1("products/mitanex/offer"),
            method = HttpMethod.Get,
        ),
        mockDataProvider = MitaNexMockDataProvider(),
    )
}
