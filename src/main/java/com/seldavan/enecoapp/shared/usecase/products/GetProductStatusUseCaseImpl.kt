/*
 * Serves the product status contract by returning the repository's status flow with consecutive
 * duplicate containers filtered out.
 */
package com.seldavan.enecoapp.shared.usecase.products

import com.seldavan.enecoapp.shared.core.model.products.ProductStatus
import kotlinx.coroutines.flow.distinctUntilChanged

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.products.ProductsRepository

import org.koin.core.annotation.Factory

@Factory
class GetProductStatusUseCaseImpl(
    private val productsRepository: ProductsRepository,
) : GetProductStatusUseCase {

    override fun execute(refresh: Boolean): Flow<CommonDataContainer<ProductStatus>> {
        // Only back-to-back equal containers are dropped; a value that comes back after a
        // different one is emitted again.
        return productsRepository.getProductStatus(refresh).distinctUntilChanged()
    }
}
