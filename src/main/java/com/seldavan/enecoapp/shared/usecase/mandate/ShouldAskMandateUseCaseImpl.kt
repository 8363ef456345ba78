/*
 * Maps each repository emission of mandates to a yes or no on asking for the given type, using
 * ShouldAskMandateMapper.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.mandate.MandateRepository

import org.koin.core.annotation.Single

@Single
class ShouldAskMandateUseCaseImpl(
    private val mandateRepository: MandateRepository,
) : ShouldAskMandateUseCase {
    override fun execute(type: Mandate.MandateType, forceRefresh: Boolean): Flow<CommonDataContainer<Boolean>> {
        // Unlike GetMandatesUseCaseImpl, no HEMSCAR filtering happens here, so a HEMSCAR type is
        // answered regardless of HasTormeVikUseCase.
        return mandateRepository.getMandatesFlow(forceRefresh).map { result ->
            result.map(ShouldAskMandateMapper(type))
        }
    }
}
