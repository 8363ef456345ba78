/*
 * Maps each emission of the repository's offers flow to the first offer of type Afco. Wrapping it
 * in a container keeps the loading and failure states.
 */
package com.seldavan.enecoapp.shared.data.products.usecase

import com.seldavan.enecoapp.shared.core.model.products.ProductOffer
import com.seldavan.enecoapp.shared.core.model.products.ProductsOfferType
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.data.products.ProductsRepository
import dj.Flow
import dj.map
import org.koin.core.annotation.Single

@Single
class GetContractExtensionOfferUseCaseImpl(private val productsRepository: ProductsRepository) :
    GetContractExtensionOfferUseCase {

    override fun execute(): Flow<CommonDataContainer<ProductOffer?>> =
        productsRepository.getOffers().map {
            // Data, fresh or stale, is checked first, so it wins over a loading state.
            val actualOrStaleData = it.actualOrStaleData
            if (actualOrStaleData != null) {
                // Success may hold null when no offer has type Afco; a missing creation time falls
                // back to 0.
                CommonDataContainer.Success(
                    actualOrStaleData.offers.firstOrNull { offer -> offer.offerType == ProductsOfferType.Afco },
                    it.creationTimeActualOrStaleData ?: 0L,
                )
            } else if (it.isLoading()) {
                CommonDataContainer.Loading()
            } else if (it is CommonDataContainer.Failure) {
                CommonDataContainer.Failure.create(it.status)
            } else {
                // Any other state without data becomes a failure with status 500.
                CommonDataContainer.Failure.create(500)
            }
        }
}
