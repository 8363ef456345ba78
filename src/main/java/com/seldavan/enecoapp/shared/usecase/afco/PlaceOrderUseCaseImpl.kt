package com.seldavan.enecoapp.shared.usecase.afco

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.network.request.afco.AfcoOrder
import com.seldavan.enecoapp.shared.repository.afco.AfcoRespository
import org.koin.core.annotation.Single

/**
 * Implementation of the use case to place an order for a contract extension
 */
@Single
class PlaceOrderUseCaseImpl(
    private val afcoRespository: AfcoRespository
) : PlaceOrderUseCase {
    /**
     * The order is handed to the repository as given. The result carries no data, only whether the
     * call succeeded or failed.
     */
    override fun execute(order: AfcoOrder): Flow<CommonDataContainer<Boolean>> {
        return afcoRespository.placeOrder(order)
    }
}
