package com.seldavan.enecoapp.shared.usecase.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Use case that retrieves the limitations on advance payments amount
 */
interface GetAdvancePaymentLimitsUseCase {
    /**
     * Retrieve the advance payment limits
     * @param forceRefresh when true will force a refresh of the cached results
     */
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<AdvancePaymentLimits>>
}
