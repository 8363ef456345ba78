package com.seldavan.enecoapp.shared.usecase.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentRepository
import org.koin.core.annotation.Single

/**
 * Use case that retrieve information related to the advance amount payments
 * @property advancePaymentRepository used to retrieve advance payment info
 */
@Single
class GetAdvancePaymentUseCaseImpl(
    private val advancePaymentRepository: AdvancePaymentRepository
): GetAdvancePaymentUseCase {
    /**
     * The override carries no default for forceRefresh, so it must be passed through the interface
     * to get false. The repository flow is returned unchanged.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<AdvancePayment>> {
        return advancePaymentRepository.getAdvancePayment(forceRefresh)
    }
}
