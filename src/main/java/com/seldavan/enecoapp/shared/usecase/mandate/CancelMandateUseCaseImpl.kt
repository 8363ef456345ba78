/*
 * Implements CancelMandateUseCase by handing both calls straight to MandateRepository with no
 * extra processing. The return types are inferred from the repository methods, so they have to
 * keep matching the interface.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.mandate.MandateRepository

import org.koin.core.annotation.Single

@Single
class CancelMandateUseCaseImpl(
    private val mandateRepository: MandateRepository,
) : CancelMandateUseCase {
    override suspend fun execute(type: Mandate.MandateType) = mandateRepository.cancelMandate(type)

    override suspend fun executeFlow(type: Mandate.MandateType) =
        mandateRepository.cancelMandateFlow(type)
}
