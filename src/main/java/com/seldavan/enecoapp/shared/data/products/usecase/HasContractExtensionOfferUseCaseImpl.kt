/*
 * Turns each emitted offer container into a Boolean container by mapping its value through the
 * non-null predicate, so the value is true when an offer was found.
 */
package com.seldavan.enecoapp.shared.data.products.usecase

import com.seldavan.enecoapp.shared.data.CommonDataContainer
import dj.Flow
import dj.map
import org.koin.core.annotation.Single

@Single
class HasContractExtensionOfferUseCaseImpl(
    private val getContractExtensionOfferUseCase: GetContractExtensionOfferUseCase,
) : HasContractExtensionOfferUseCase {

    override fun execute(): Flow<CommonDataContainer<Boolean>> =
        getContractExtensionOfferUseCase.execute().map { it.map(NonNullOfferPredicate) }
}
