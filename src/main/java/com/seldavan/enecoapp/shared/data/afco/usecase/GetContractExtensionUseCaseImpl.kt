/*
 * Gates the offer fetch on the offer check. The check's flow is chained through flatmap, so each
 * value carrying current or stale data switches to the repository's offers flow when true, or to a
 * single Empty state when false. Loading and failure states of the check pass through without any
 * repository call, and a newer check value cancels the previously switched-to flow.
 */
package com.seldavan.enecoapp.shared.data.afco.usecase

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.data.afco.AfcoRespository
import com.seldavan.enecoapp.shared.data.flow.flatmap
import com.seldavan.enecoapp.shared.data.products.usecase.HasContractExtensionOfferUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import org.koin.core.annotation.Single

/**
 * Picked up by DataModule's component scan of the data package tree and provided as one shared
 * instance.
 */
@Single
class GetContractExtensionUseCaseImpl(
    private val afcoRespository: AfcoRespository,
    private val hasContractExtensionOfferUseCase: HasContractExtensionOfferUseCase,
) : GetContractExtensionUseCase {
    override fun execute(): Flow<CommonDataContainer<ContractExtension>> {
        // Offers are only fetched when the customer has a contract extension offer
        return hasContractExtensionOfferUseCase.execute().flatmap { hasOffer ->
            if (hasOffer) {
                afcoRespository.getOffers()
            } else flowOf(
                CommonDataContainer.Empty(),
            )
        }
    }
}
