/*
 * Serves the products contract by returning the repository's product list flow, skipping any
 * emission equal to the one before it.
 */
package com.seldavan.enecoapp.shared.usecase.products

import com.seldavan.enecoapp.shared.core.model.products.Product
import kotlinx.coroutines.flow.distinctUntilChanged

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.products.ProductsRepository

import org.koin.core.annotation.Single

@Single
class GetProductsUseCaseImpl(
    private val productsRepository: ProductsRepository,
) : GetProductsUseCase {
    override fun execute(refresh: Boolean): Flow<CommonDataContainer<List<Product>>> {
        // The refresh flag goes straight to the repository; this class adds only duplicate
        // filtering.
        return productsRepository.getProducts(refresh).distinctUntilChanged()
    }
}
