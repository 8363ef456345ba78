/*
 * Declares the single suspend call that fetches the customer profile, wrapped as an ApiResponse of
 * ProfileNetworkModel.
 */
package com.seldavan.enecoapp.shared.network.client.profile

import com.seldavan.enecoapp.shared.core.model.profile.ProfileNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface ProfileClient {
    suspend fun getProfile(): ApiResponse<ProfileNetworkModel>
}
