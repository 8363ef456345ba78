/*
 * Turns the contract extension offer stream into a true/false stream that says whether an offer
 * exists, keeping each result in its data container.
 */
package com.seldavan.enecoapp.shared.usecase.products

import kotlinx.coroutines.flow.distinctUntilChanged

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Single

@Single
class HasContractExtensionOfferUseCaseImpl(
    private val getContractExtensionOfferUseCase: GetContractExtensionOfferUseCase,
) : HasContractExtensionOfferUseCase {

    /**
     * The refresh flag goes straight through. distinctUntilChanged compares whole containers with
     * equals, so an equal container is not emitted again.
     */
    override fun execute(refresh: Boolean): Flow<CommonDataContainer<Boolean>> =
        getContractExtensionOfferUseCase.execute(refresh).map { container ->
            // An offer counts as present when the container holds one
            container.map { offer -> offer != null }
        }.distinctUntilChanged()
}
