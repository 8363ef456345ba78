/*
 * Fetches usage data with a GET on the versioned customer-account usages path, building the query
 * from the request model and the redelivery flag. The body is decoded with the model's serializer,
 * and a mock provider is passed to the shared ApiClient.
 */
package com.seldavan.enecoapp.shared.network.client.usage

import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.network.client.usage.mock.UsageMockDataProvider
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import com.seldavan.enecoapp.shared.network.request.usage.urlParams
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance each time this class is resolved.
 */
@Factory
internal class UsageClientImpl(
    private val apiClient: ApiClient,
) : UsageClient {
    /**
     * The string from urlParams is appended directly onto usages with no separator added here.
     * When a caller omits includeRedelivery, it takes the interface default of false.
     */
    override suspend fun getUsage(
        request: UsageRequestModel,
        includeRedelivery: Boolean,
    ): ApiResponse<UsageNetworkModel> =
        apiClient.perform(
            UsageNetworkModel::class,
            ApiRequest<UsageNetworkModel>(
                url = ApiUrl.CustomerAccount.v2("usages".plus(request.urlParams(includeRedelivery))),
                method = HttpMethod.Get,
                serializer = { UsageNetworkModel.serializer() },
            ),
            UsageMockDataProvider(),
        )
}
