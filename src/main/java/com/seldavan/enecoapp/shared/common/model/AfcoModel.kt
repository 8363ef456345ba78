/*
 * Declares access to Afco data and orders. Reads stream results wrapped in CommonDataContainer, an
 * order can be placed as a flow or as a suspend call, and invalidate takes no arguments.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import kotlinx.coroutines.flow.Flow

interface AfcoModel {
    fun getAfco(forceRefresh: Boolean): Flow<CommonDataContainer<Afco>>
    fun placeOrderFlow(order: AfcoOrder): Flow<CommonDataContainer<Boolean>>
    /**
     * Suspend form of placeOrderFlow. Its response is nullable, so callers must handle null.
     */
    suspend fun placeOrder(order: AfcoOrder): ApiResponse<Boolean>?
    fun invalidate()
}
