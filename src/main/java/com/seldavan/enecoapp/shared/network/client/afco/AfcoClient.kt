/*
 * Contract for contract-extension offers: getOffers fetches the offers, and placeAfcoOrder submits
 * an AfcoOrder and reports the outcome as a Boolean.
 */
package com.seldavan.enecoapp.shared.network.client.afco

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionNetworkModel
import com.seldavan.enecoapp.shared.network.request.afco.AfcoOrder
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface AfcoClient {

    suspend fun getOffers(): ApiResponse<ContractExtensionNetworkModel>

    suspend fun placeAfcoOrder(model: AfcoOrder): ApiResponse<Boolean>
}
