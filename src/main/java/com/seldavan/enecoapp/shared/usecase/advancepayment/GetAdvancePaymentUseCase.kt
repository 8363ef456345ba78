package com.seldavan.enecoapp.shared.usecase.advancepayment

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Use case that retrieves informations about advance payments from Data Layer
 */
interface GetAdvancePaymentUseCase {
    /**
     * When forceRefresh is true, the repository is asked to bypass cached results.
     */
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<AdvancePayment>>
}
