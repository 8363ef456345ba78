/*
 * Suspend contract for looking up one address by zip code, house number and an optional suffix.
 */
package com.seldavan.enecoapp.shared.network.client.address

import com.seldavan.enecoapp.shared.core.model.address.AddressNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface AddressClient {

    suspend fun getAddress(zipcode: String, housenumber: Int, suffix: String?): ApiResponse<AddressNetworkModel>
}
