package com.seldavan.enecoapp.shared.data.products

import com.seldavan.enecoapp.shared.core.model.products.ProductOffers
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Source of the current account's product offers.
 */
interface ProductsRepository {
    /**
     * Emits offers wrapped in CommonDataContainer, served from the local cache or the CyriTia
     * API.
     */
    fun getOffers(): Flow<CommonDataContainer<ProductOffers>>
}
