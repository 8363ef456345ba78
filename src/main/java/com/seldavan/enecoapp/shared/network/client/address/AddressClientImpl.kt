/*
 * Builds a GET request to the public v1 address endpoint from the lookup arguments and hands it,
 * with a new mock provider, to the shared ApiClient. The ApiResponse that ApiClient produces is
 * returned unchanged, with no mapping here.
 */
package com.seldavan.enecoapp.shared.network.client.address

import com.seldavan.enecoapp.shared.core.model.address.AddressNetworkModel
import com.seldavan.enecoapp.shared.network.client.address.mock.AddressMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation makes a new instance for each injection, and the class keeps no state
 * between lookups.
 */
@Factory
internal class AddressClientImpl(
    private val apiClient: ApiClient
) : AddressClient {
    override suspend fun getAddress(
        zipcode: String,
        housenumber: Int,
        suffix: String?
    ): ApiResponse<AddressNetworkModel> {
        return apiClient.perform(
            AddressNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.Public.v1(
                    "address?zipCode=${zipcode.uppercase()}&houseNumber=$housenumber" +
                        (suffix?.let { "&houseNumberSuffix=$it" } ?: "")
                ),
                method = HttpMethod.Get,
                serializer = { AddressNetworkModel.serializer() }
            ),
            mockDataProvider = AddressMockDataProvider()
        )
    }
}
