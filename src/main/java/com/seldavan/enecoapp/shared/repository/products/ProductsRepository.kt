/*
 * Declares cached reads of the customer's products, product offers and product status, each
 * delivered as a Flow of CommonDataContainer.
 */
package com.seldavan.enecoapp.shared.repository.products

import com.seldavan.enecoapp.shared.core.model.products.Product
import com.seldavan.enecoapp.shared.core.model.products.ProductOffer
import com.seldavan.enecoapp.shared.core.model.products.ProductStatus
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Every method takes a refresh flag with no default value, so each caller must state whether to
 * force a refresh.
 */
interface ProductsRepository {
    fun getProducts(
        refresh: Boolean,
    ): Flow<CommonDataContainer<List<Product>>>

    fun getOffers(
        refresh: Boolean,
    ): Flow<CommonDataContainer<List<ProductOffer>>>

    fun getProductStatus(
        refresh: Boolean,
    ): Flow<CommonDataContainer<ProductStatus>>
}
