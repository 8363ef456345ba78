/*
 * Declares a single suspending check of whether a resource exists at an ApiUrl, wrapped in
 * ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.client.resource

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl

interface ResourceClient {
    suspend fun resourceExists(url: ApiUrl): ApiResponse<Boolean>
}
