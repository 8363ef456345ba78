package com.seldavan.enecoapp.shared.repository.products

import flow.Flow2

/**
 * The refresh parameter has no default value here, unlike the other repositories. Every caller
 * must pass it explicitly.
 */
interface ProductsRepository {
    fun getProducts(
        refresh: Boolean,
    ): Flow2<*>

    fun getOffers(
        refresh: Boolean,
    ): Flow2<*>

    fun getProductStatus(
        refresh: Boolean,
    ): Flow2<*>
}
