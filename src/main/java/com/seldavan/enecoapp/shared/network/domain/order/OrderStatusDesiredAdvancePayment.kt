/*
 * Serializable model of a desired advance payment within an order status.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to their defaults: null, or UNKNOWN for calculationMethod.
 */
@Serializable
data class OrderStatusDesiredAdvancePayment(
    val amount: CurrencyAmount? = null,
    val calculationMethod : InstallmentAmountCalculationMethod= InstallmentAmountCalculationMethod.UNKNOWN,
    val limits : OrderStatusAdvancePaymentLimits? = null
)
