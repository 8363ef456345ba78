/*
 * Groups payment plan categories, a subtotal and a total; all default to null.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

data class PaymentPlan(
    val categories: List<PaymentPlanDataCategory>? = null,
    val subTotalWithoutInterimAdjustmentOfInstallmentAmount: PaymentPlanAmount? = null,
    val total: PaymentPlanAmount? = null
)
