package com.seldavan.enecoapp.shared.repository.lorvezo

import kotlinx.coroutines.flow.Flow

interface LorveZoRepository {
    /**
     * Emits null or an optional order status; forceRefresh asks the cache to bypass its stored
     * entry.
     */
    fun getOrderStatus(forceRefresh: Boolean): Flow<OptionalLorveZoOrderStatus?>
}
