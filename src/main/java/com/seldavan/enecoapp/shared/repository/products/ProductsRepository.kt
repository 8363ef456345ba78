package com.seldavan.enecoapp.shared.repository.products

import kotlinx.coroutines.flow.Flow

/**
 * The refresh parameter has no default value here, unlike the other repositories. Every caller
 * must pass it explicitly.
 */
interface ProductsRepository {
    fun getProducts(
        refresh: Boolean,
    ): Flow<*>

    fun getOffers(
        refresh: Boolean,
    ): Flow<*>

    fun getProductStatus(
        refresh: Boolean,
    ): Flow<*>
}
