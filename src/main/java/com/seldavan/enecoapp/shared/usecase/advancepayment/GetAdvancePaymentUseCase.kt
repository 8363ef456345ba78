package com.seldavan.enecoapp.shared.usecase.advancepayment

import kotlinx.coroutines.flow.Flow

/**
 * Use case that retrieves informations about advance payments from Data Layer
 */
interface GetAdvancePaymentUseCase {
    /**
     * When forceRefresh is true, the repository is asked to bypass cached results.
     */
    fun execute(forceRefresh: Boolean = false): Flow<XResult<List<AdvancePayment>?>>
}
