/*
 * Fetches the VelmeTor data by building a GET request for the customer v1 financials/overview URL
 * and handing it to ApiClient.perform. The result type, the request and a VelmeTorMockDataProvider
 * go into that call together, so ApiClient holds both the real request and a mock source for it.
 */
package com.seldavan.enecoapp.shared.network.client.velmetor

import io.ktor.client.utils.EmptyContent

import com.seldavan.enecoapp.shared.core.model.velmetor.VelmeTorNetworkModel
import com.seldavan.enecoapp.shared.network.client.velmetor.mock.VelmeTorMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod

import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation gives each injection its own new instance.
 */
@Factory
class VelmeTorClientImpl(
    private val apiClient: ApiClient
) : VelmeTorClient {

    override suspend fun getVelmeTor(): ApiResponse<VelmeTorNetworkModel> {

        // Sends EmptyContent as the body, since a GET carries none. The last argument is a lambda
        // that yields the serializer for VelmeTorNetworkModel, used to decode the response.
        val getVelmeTorRequest = ApiRequest<VelmeTorNetworkModel>(
            ApiUrl.Customer.v1("financials/overview"),
            HttpMethod.Get,
            emptyMap(),
            EmptyContent,
            null,
            { VelmeTorNetworkModel.serializer() }
        )

        // A new mock provider is built on every call. The same model class is passed in both as a
        // KClass and as the request's type parameter.
        return apiClient.perform(VelmeTorNetworkModel::class, getVelmeTorRequest, VelmeTorMockDataProvider())
    }
}
