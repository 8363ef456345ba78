package com.seldavan.enecoapp.shared.usecase.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentAdviceRepository
import org.koin.core.annotation.Single

/**
 * Use case that retrieve advice about advance payment information
 * @property advancePaymentAdviceRepository used to retrieve the advance payment advice
 */
@Single
class GetAdvancePaymentAdviceUseCaseImpl(
    private val advancePaymentAdviceRepository: AdvancePaymentAdviceRepository
)  : GetAdvancePaymentAdviceUseCase {
    /**
     * The default value of forceRefresh is declared only on the interface, so callers using the
     * implementation type directly must pass it. The repository's flow is returned unchanged.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<AdvancePaymentAdvice>> {
        return advancePaymentAdviceRepository.getAdvancePaymentAdvice(forceRefresh)
    }
}
