package com.seldavan.enecoapp.shared.repository.advancepayment

import flow.Flow2

/**
 * Repository for advance payment limits data.
 *
 * @see AdvancePaymentLimitsRepositoryImpl for implementation details
 */
interface AdvancePaymentLimitsRepository {
    /**
     * Get advance payment limits.
     *
     * @param forceRefresh Force refresh from network, bypassing cache
     * @return A [Flow2] with the advance payment limits
     */
    fun getAdvancePaymentLimits(forceRefresh: Boolean = false): Flow2
}
