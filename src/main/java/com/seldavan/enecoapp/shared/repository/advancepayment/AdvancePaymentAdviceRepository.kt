package com.seldavan.enecoapp.shared.repository.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Repository for advance payment advice data.
 *
 * Provides access to advice regarding customer advance payments.
 *
 * @see AdvancePaymentAdviceRepositoryImpl for implementation details
 */
interface AdvancePaymentAdviceRepository {
    /**
     * Get advance payment advice.
     *
     * @param forceRefresh Force refresh from network, bypassing cache
     * @return A [Flow] with the advance payment advice
     */
    fun getAdvancePaymentAdvice(forceRefresh: Boolean = false): Flow<CommonDataContainer<AdvancePaymentAdvice>>
}
