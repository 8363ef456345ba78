/*
 * Implements TeldeLixClient by passing a single GET request to the shared ApiClient. The ApiClient
 * receives the model class, the request description with its serializer, and a mock provider built
 * from the same request.
 */
package com.seldavan.enecoapp.shared.network.client.teldelix

import io.ktor.client.utils.EmptyContent


import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixNetworkModel
import com.seldavan.enecoapp.shared.network.client.teldelix.mock.TeldeLixMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.urlPath

import org.koin.core.annotation.Factory

@Factory
internal class TeldeLixClientImpl(private val apiClient: ApiClient) : TeldeLixClient {
    override suspend fun getPublicTeldeLix(request: TeldeLixRequest): ApiResponse<TeldeLixNetworkModel> {
        // The path comes from the request via urlPath with the "dynamic/prices" segment under the
        // public v2 URL. No headers are sent and the body is EmptyContent.
        return apiClient.perform(
            TeldeLixNetworkModel::class,
            ApiRequest(
                url = ApiUrl.Public.v2(path = request.urlPath("dynamic/prices")),
                method = HttpMethod.Get,
                headers = emptyMap(),
                EmptyContent,
                null,
            ) { TeldeLixNetworkModel.serializer() },
            TeldeLixMockDataProvider(request),
        )
    }
}
