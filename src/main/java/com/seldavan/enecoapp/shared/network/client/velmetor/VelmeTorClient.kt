/*
 * Declares the one suspend call that fetches VelmeTor data as an ApiResponse, which
 * VelmeTorClientImpl implements.
 */
package com.seldavan.enecoapp.shared.network.client.velmetor

import com.seldavan.enecoapp.shared.core.model.velmetor.VelmeTorNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface VelmeTorClient {
    suspend fun getVelmeTor(): ApiResponse<VelmeTorNetworkModel>
}
