/*
 * Supplies contract extension offers by handing the refresh flag to the same AfcoRespository that
 * PlaceOrderUseCaseImpl uses for orders.
 */
package com.seldavan.enecoapp.shared.usecase.afco

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.repository.afco.AfcoRespository
import org.koin.core.annotation.Single

/**
 * Implementation of the use case used to retrieve contract extension offers
 */
@Single
class GetContractExtensionUseCaseImpl(
    private val afcoRespository: AfcoRespository
) : GetContractExtensionUseCase {
    /**
     * The override declares no default, so Kotlin applies the interface's default of false when
     * callers omit refresh.
     */
    override fun execute(refresh: Boolean): Flow<CommonDataContainer<ContractExtension>> {
        // The repository's flow is returned unchanged, so caching and the CommonDataContainer
        // wrapping are decided there.
        return afcoRespository.getOffers(refresh)
    }
}
