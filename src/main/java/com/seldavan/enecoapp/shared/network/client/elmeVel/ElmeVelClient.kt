package com.seldavan.enecoapp.shared.network.client.elmeVel

import com.seldavan.enecoapp.shared.core.model.elmeVel.ElmeVelNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpError
import com.seldavan.enecoapp.shared.networkcore.api.client.Response

/**
 * Fetches the current customer's energy profile; failures come back as an HttpError response.
 */
interface ElmeVelClient {
    suspend fun getElmeVel(): Response<ElmeVelNetworkModel, HttpError>
}
