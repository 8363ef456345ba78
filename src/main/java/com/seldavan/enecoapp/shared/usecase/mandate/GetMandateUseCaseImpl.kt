/*
 * Derives a single-type mandate flow from the repository's flow of all mandates, mapping each
 * emitted container through a MandateTypeFinder built for the requested type.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.mandate.MandateRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Single

@Single
class GetMandateUseCaseImpl(
    private val mandateRepository: MandateRepository,
) : GetMandateUseCase {
    override fun execute(type: Mandate.MandateType, forceRefresh: Boolean): Flow<CommonDataContainer<Mandate?>> =
        mandateRepository.getMandatesFlow(forceRefresh).map { container ->
            container.map(MandateTypeFinder(type))
        }
}
