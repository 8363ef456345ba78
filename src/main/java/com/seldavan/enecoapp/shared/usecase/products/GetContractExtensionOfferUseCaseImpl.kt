/*
 * Derives the contract extension offer from the repository's full offer stream. Each incoming
 * container is mapped to a new one. Any available offer list yields a Success, holding either the
 * first Afco-typed offer or null. With no list, the result is a Loading state, the upstream
 * Failure status, or a 500 Failure. distinctUntilChanged then drops consecutive equal results, so
 * an offers update that leaves the mapped container equal emits nothing new.
 */
package com.seldavan.enecoapp.shared.usecase.products

import kotlinx.coroutines.flow.distinctUntilChanged

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.core.model.products.ProductOffer
import com.seldavan.enecoapp.shared.core.model.products.ProductsOfferType
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.products.ProductsRepository

import org.koin.core.annotation.Single

@Single
class GetContractExtensionOfferUseCaseImpl(
    private val productsRepository: ProductsRepository,
) : GetContractExtensionOfferUseCase {

    override fun execute(refresh: Boolean): Flow<CommonDataContainer<ProductOffer?>> {
        return productsRepository.getOffers(refresh)
            .map { container ->
                val offers = container.actualOrStaleData
                // Branch order matters: data is checked before loading and failure, so cached
                // offers still show during a reload or after a failed one.
                when {
                    offers != null -> {
                        // If no offer has type Afco, the Success holds null. When the container
                        // gives no timestamp, the creation time falls back to 0L.
                        CommonDataContainer.Success(
                            offers.firstOrNull { offer ->
                                offer.offerType == ProductsOfferType.Afco
                            },
                            container.creationTimeActualOrStaleData ?: 0L,
                        )
                    }

                    // A fresh Loading is built so its type parameter becomes ProductOffer? instead
                    // of the list type.
                    container.isLoading -> {
                        CommonDataContainer.Loading<ProductOffer?>()
                    }

                    // The upstream status code is carried over unchanged to the new Failure.
                    container is CommonDataContainer.Failure -> {
                        CommonDataContainer.Failure.create(container.status)
                    }

                    else -> {
                        // Any state without data that is neither loading nor a Failure is reported
                        // as a Failure with status 500.
                        CommonDataContainer.Failure.create(500)
                    }
                }
            }
            .distinctUntilChanged()
    }
}
