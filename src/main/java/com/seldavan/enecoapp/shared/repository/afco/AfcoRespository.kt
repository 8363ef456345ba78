/*
 * Declares the contract-extension operations, each returned as a flow of result containers:
 * reading offers with an optional forced refresh, and placing an order.
 */
package com.seldavan.enecoapp.shared.repository.afco

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.network.request.afco.AfcoOrder
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface AfcoRespository {

    fun getOffers(refresh: Boolean): Flow<CommonDataContainer<ContractExtension>>

    fun placeOrder(order: AfcoOrder): Flow<CommonDataContainer<Boolean>>
}
