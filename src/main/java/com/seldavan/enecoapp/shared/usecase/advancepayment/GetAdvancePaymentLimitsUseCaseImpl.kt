package com.seldavan.enecoapp.shared.usecase.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentLimitsRepository
import org.koin.core.annotation.Single

/**
 * Use case that retrieves the limitations on advance payments amount
 * @property advancePaymentLimitsRepository is used to retrieve the advance payment limits
 */
@Single
class GetAdvancePaymentLimitsUseCaseImpl(
    private val advancePaymentLimitsRepository: AdvancePaymentLimitsRepository
): GetAdvancePaymentLimitsUseCase {
    /**
     * Callers holding this implementation type must pass forceRefresh explicitly; the default
     * lives on the interface. The repository's flow is returned without mapping or filtering.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<AdvancePaymentLimits>> {
        return advancePaymentLimitsRepository.getAdvancePaymentLimits(forceRefresh)
    }
}
