/*
 * Holds one payment plan sub-category's optional amount, type and description.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

data class PaymentPlanSubCategory(
    val amount: PaymentPlanAmount? = null,
    val categoryType: String? = null,
    val description: String? = null,
)
