/*
 * Declares how usage data is fetched for a request model, returned as an ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.client.usage

import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface UsageClient {
    /**
     * Overrides inherit this false default, since Kotlin disallows redeclaring it.
     */
    suspend fun getUsage(
        request: UsageRequestModel,
        includeRedelivery: Boolean = false,
    ): ApiResponse<UsageNetworkModel>
}
