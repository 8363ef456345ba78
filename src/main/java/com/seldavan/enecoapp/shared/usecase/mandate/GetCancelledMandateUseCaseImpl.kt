/*
 * Returns the cancelled mandate types straight from MandateRepository, with no flow or suspension,
 * and Koin keeps a single shared instance of it.
 */
package com.seldavan.enecoapp.shared.usecase.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.mandate.MandateRepository

import org.koin.core.annotation.Single

@Single
class GetCancelledMandateUseCaseImpl(
    private val mandateRepository: MandateRepository,
) : GetCancelledMandateUseCase {
    override fun execute(): List<Mandate.MandateType> = mandateRepository.getCancelledMandates()
}
