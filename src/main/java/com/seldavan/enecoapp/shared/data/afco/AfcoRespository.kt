/*
 * Declares the data source for contract extension offers and order placement, with each result
 * returned as a flow of CommonDataContainer states.
 */
package com.seldavan.enecoapp.shared.data.afco

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder

import kotlinx.coroutines.flow.Flow

interface AfcoRespository {
    fun getOffers(): Flow<CommonDataContainer<ContractExtension>>

    fun placeOrder(order: AfcoOrder): Flow<CommonDataContainer<Boolean>>
}
