/*
 * Fetches the ElmeVel profile by building a GET request for the customer-account v1 path
 * usages/elmevel. It hands that request to the injected ApiClient together with the expected
 * class, the serializer and a mock provider, so ApiClient's perform decides how the response is
 * produced. The class keeps no state of its own, and @Factory makes Koin build a new instance for
 * each injection.
 */
package com.seldavan.enecoapp.shared.network.client.elmeVel

import com.seldavan.enecoapp.shared.core.model.elmeVel.ElmeVelNetworkModel
import com.seldavan.enecoapp.shared.network.client.elmeVel.mock.GetElmeVelMockProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

import org.koin.core.annotation.Factory

/**
 * Implementation of [ElmeVelClient].
 */
@Factory
internal class ElmeVelClientImpl(
    private val apiClient: ApiClient,
) : ElmeVelClient {

    override suspend fun getElmeVel(): ApiResponse<ElmeVelNetworkModel> {
        // No success transform is set, and the serializer is given as a lambda that returns
        // ElmeVelNetworkModel's generated serializer.
        val request = ApiRequest<ElmeVelNetworkModel>(
            url = ApiUrl.CustomerAccount.v1("usages/elmevel"),
            method = HttpMethod.Get,
            transformSuccessResponse = null,
            serializer = { ElmeVelNetworkModel.serializer() },
        )

        // A fresh GetElmeVelMockProvider is created on every call; it has no fields, so nothing
        // carries over between calls.
        return apiClient.perform(
            clazz = ElmeVelNetworkModel::class,
            request = request,
            mockDataProvider = GetElmeVelMockProvider(),
        )
    }
}
