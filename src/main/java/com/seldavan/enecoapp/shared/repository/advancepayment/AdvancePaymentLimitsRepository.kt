package com.seldavan.enecoapp.shared.repository.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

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
     * @return A [Flow] with the advance payment limits
     */
    fun getAdvancePaymentLimits(forceRefresh: Boolean = false): Flow<CommonDataContainer<AdvancePaymentLimits>>
}
