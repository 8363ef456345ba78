/*
 * Declares the contract for fetching an order status as an ApiResponse wrapping the network model.
 */
package com.seldavan.enecoapp.shared.network.client.lorvezo

import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface LorveZoClient {
    suspend fun getOrderStatus(): ApiResponse<LorveZoOrderStatusNetworkModel>
}
