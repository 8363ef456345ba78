/*
 * Hands the order straight to the repository and returns its flow unchanged, adding no gating or
 * mapping of states.
 */
package com.seldavan.enecoapp.shared.data.afco.usecase

import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.data.afco.AfcoRespository
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder

import kotlinx.coroutines.flow.Flow

class PlaceOrderUseCaseImpl(private val afcoRespository: AfcoRespository) : PlaceOrderUseCase {
    override fun execute(order: AfcoOrder): Flow<CommonDataContainer<Boolean>> {
        return afcoRespository.placeOrder(order)
    }
}
