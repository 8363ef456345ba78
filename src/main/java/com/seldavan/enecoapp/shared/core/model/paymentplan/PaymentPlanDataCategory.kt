/*
 * Domain view of one breakdown category, with its amount, type, text and nested subcategories all
 * optional and null by default.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

data class PaymentPlanDataCategory(
    val amount: PaymentPlanAmount? = null,
    val categoryType: PaymentPlanBreakdownCategoryType? = null,
    val description: String? = null,
    val subCategories: List<PaymentPlanSubCategory>? = null
)
