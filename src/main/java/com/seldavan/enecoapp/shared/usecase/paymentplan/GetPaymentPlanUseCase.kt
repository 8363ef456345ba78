/*
 * Declares how callers get the payment plan as a flow of data containers; forceRefresh has no
 * default here, so callers must always pass it.
 */
package com.seldavan.enecoapp.shared.usecase.paymentplan

import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlan
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface GetPaymentPlanUseCase {
    fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<PaymentPlan>>
}
