/*
 * Fetches the customer profile by handing ApiClient a GET request for the v1 customer profile
 * endpoint. The request also carries the serializer for ProfileNetworkModel and a mock provider.
 * It has an empty map and no body. Whatever ApiClient produces, whether decoded data, an error or
 * mock data, is returned unchanged. Koin's Factory annotation gives each injection its own
 * instance.
 */
package com.seldavan.enecoapp.shared.network.client.profile

import io.ktor.client.utils.EmptyContent
import com.seldavan.enecoapp.shared.core.model.profile.ProfileNetworkModel
import com.seldavan.enecoapp.shared.network.client.profile.mock.ProfileMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import org.koin.core.annotation.Factory

@Factory
class ProfileClientImpl(
    private val apiClient: ApiClient
) : ProfileClient {
    /**
     * Each call builds a new ApiRequest and a new ProfileMockDataProvider. The positional
     * arguments fill ApiRequest's third to fifth parameters, with Ktor's EmptyContent as the
     * content.
     */
    override suspend fun getProfile(): ApiResponse<ProfileNetworkModel> {
        return apiClient.perform(
            ProfileNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.Customer.v1("profile"),
                method = HttpMethod.Get,
                emptyMap(),
                EmptyContent,
                null,
                serializer = { ProfileNetworkModel.serializer() }
            ),
            mockDataProvider = ProfileMockDataProvider()
        )
    }
}
