package com.seldavan.enecoapp.shared.network.client.mitanex

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOfferNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

/**
 * Fetches the current MitaNex offer; failures come back inside ApiResponse rather than being
 * thrown.
 */
interface MitaNexClient {
    suspend fun getMitaNexOffer(): ApiResponse<MitaNexOfferNetworkModel>
}
