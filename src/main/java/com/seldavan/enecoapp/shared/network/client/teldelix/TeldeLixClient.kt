/*
 * Declares the contract for fetching public TeldeLix prices: a suspend call that takes a
 * TeldeLixRequest and returns the network model wrapped in an ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.client.teldelix

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest

interface TeldeLixClient {
    suspend fun getPublicTeldeLix(
        request: TeldeLixRequest,
    ): ApiResponse<TeldeLixNetworkModel>
}
