/*
 * Declares how to read the order status as a flow of data containers, with an option to force a
 * refresh.
 */
package com.seldavan.enecoapp.shared.repository.lorvezo

import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatus
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface LorveZoRepository {
    fun getOrderStatus(forceRefresh: Boolean): Flow<CommonDataContainer<LorveZoOrderStatus>>
}
