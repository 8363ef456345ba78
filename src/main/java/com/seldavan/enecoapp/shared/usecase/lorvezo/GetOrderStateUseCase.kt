/*
 * Declares the contract for streaming the order status, with refresh off by default.
 */
package com.seldavan.enecoapp.shared.usecase.lorvezo

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatus
import kotlinx.coroutines.flow.Flow

interface GetOrderStateUseCase {
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<LorveZoOrderStatus>>
}
