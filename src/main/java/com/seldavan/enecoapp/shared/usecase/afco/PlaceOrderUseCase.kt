package com.seldavan.enecoapp.shared.usecase.afco

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.network.request.afco.AfcoOrder

/**
 * Interface for placing an order in order to request a contract extension
 */
interface PlaceOrderUseCase {
    /**
     * Executes the call to place an order for a contract extension
     * @param order is the data object containing the information of the order
     */
    fun execute(order: AfcoOrder): Flow<CommonDataContainer<Boolean>>
}
