package com.seldavan.enecoapp.shared.usecase.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Use case that retrieve advice about advance payment information
 */
interface GetAdvancePaymentAdviceUseCase {
    /**
     * Retrieves information about suggested payment advice
     * @param forceRefresh when true will force a refresh of the cached results
     */
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<AdvancePaymentAdvice>>
}
