package com.seldavan.enecoapp.shared.repository.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Repository for advance payment data.
 *
 * Provides access to the customer advance payment fetching.
 *
 * @see AdvancePaymentRepositoryImpl for implementation details
 */
interface AdvancePaymentRepository {
    /**
     * Get advance payment data for the customer.
     *
     * @param forceRefresh Force refresh from network, bypassing cache
     * @return A [Flow] with the advance payment data
     */
    fun getAdvancePayment(forceRefresh: Boolean = false): Flow<CommonDataContainer<AdvancePayment>>
}
