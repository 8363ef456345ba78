package com.seldavan.enecoapp.shared.repository.paymentplan

import flow.Flow2

interface PaymentPlanRepository {
    /**
     * Defaults to the cached value; pass true to force a reload.
     */
    fun getPaymentPlan(
        forceRefresh: Boolean = false,
    ): Flow2<*>
}
