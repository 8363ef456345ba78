/*
 * Declares the single suspending call that fetches the ElmeVel usage profile as an ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.client.elmeVel

import com.seldavan.enecoapp.shared.core.model.elmeVel.ElmeVelNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface ElmeVelClient {
    suspend fun getElmeVel(): ApiResponse<ElmeVelNetworkModel>
}
