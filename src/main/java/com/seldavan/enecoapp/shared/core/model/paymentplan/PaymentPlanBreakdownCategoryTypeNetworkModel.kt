/*
 * Serializable form of the breakdown categories, where each @SerialName gives the exact JSON text
 * read or written for that constant, one for one with the domain enum.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentPlanBreakdownCategoryTypeNetworkModel {
    @SerialName("Electricity")
    ELECTRICITY,

    @SerialName("Gas")
    GAS,

    @SerialName("Heat")
    HEAT,

    @SerialName("SubscriptionsAndOtherCosts")
    SUBSCRIPTIONS_AND_OTHER_COSTS,

    @SerialName("InterimAdjustmentOfInstallmentAmount")
    INTERIM_ADJUSTMENT_OF_INSTALLMENT_AMOUNT;
}
