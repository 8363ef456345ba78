/*
 * Contract for the payment plan flow. Because forceRefresh defaults to false, implementing
 * overrides inherit that default.
 */
package com.seldavan.enecoapp.shared.repository.paymentplan

import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlan
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface PaymentPlanRepository {
    fun getPaymentPlan(
        forceRefresh: Boolean = false,
    ): Flow<CommonDataContainer<PaymentPlan>>
}
