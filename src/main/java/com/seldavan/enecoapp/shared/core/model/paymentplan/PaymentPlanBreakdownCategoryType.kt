/*
 * Domain categories of a payment plan breakdown, each built with the text its network enum
 * serializes as.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

enum class PaymentPlanBreakdownCategoryType(value: String) {
    ELECTRICITY("Electricity"),
    GAS("Gas"),
    HEAT("Heat"),
    SUBSCRIPTIONS_AND_OTHER_COSTS("SubscriptionsAndOtherCosts"),
    INTERIM_ADJUSTMENT_OF_INSTALLMENT_AMOUNT("InterimAdjustmentOfInstallmentAmount");
}
