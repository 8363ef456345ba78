/*
 * Declares the suspend operations for listing, granting and cancelling mandates by type; each
 * result comes wrapped in ApiResponse, and cancelling yields the NoData marker rather than a
 * parsed body.
 */
package com.seldavan.enecoapp.shared.network.client.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.mandate.MandateNetworkModel
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponseNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData

interface MandateClient {
    suspend fun getMandates(): ApiResponse<List<MandateNetworkModel>>
    suspend fun allowMandate(type: Mandate.MandateType): ApiResponse<MandateResponseNetworkModel>
    suspend fun cancelMandate(type: Mandate.MandateType): ApiResponse<NoData>
}
