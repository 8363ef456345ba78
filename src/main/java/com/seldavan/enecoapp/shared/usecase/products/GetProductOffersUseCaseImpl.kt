/*
 * Serves the offer list contract by returning the repository's offer flow with consecutive equal
 * emissions removed.
 */
package com.seldavan.enecoapp.shared.usecase.products

import kotlinx.coroutines.flow.distinctUntilChanged

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.products.ProductOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.products.ProductsRepository

import org.koin.core.annotation.Single

@Single
class GetProductOffersUseCaseImpl(
    private val productsRepository: ProductsRepository,
) : GetProductOffersUseCase {
    override fun execute(refresh: Boolean): Flow<CommonDataContainer<List<ProductOffer>>> {
        // distinctUntilChanged compares each container with the one before it, so a repeat of the
        // same state does not reach collectors.
        return productsRepository.getOffers(refresh).distinctUntilChanged()
    }
}
