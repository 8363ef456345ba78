/*
 * Defines the use case for submitting an AfcoOrder, with the outcome reported as a flow of Boolean
 * data container states.
 */
package com.seldavan.enecoapp.shared.data.afco.usecase

import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder

import kotlinx.coroutines.flow.Flow

interface PlaceOrderUseCase {
    fun execute(order: AfcoOrder): Flow<CommonDataContainer<Boolean>>
}
