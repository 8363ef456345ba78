/*
 * Declares the contract for streaming an order's product types, with a flag to force a refresh.
 */
package com.seldavan.enecoapp.shared.usecase.lorvezo

import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetOrderDynamicProductsUseCase {
    fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<List<ProductType>>>
}
