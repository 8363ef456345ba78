/*
 * Holds a desired advance payment order status as a serializable value: an optional amount, its
 * calculation method and optional limits.
 */
package com.seldavan.enecoapp.shared.common.domain.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a decoded input that omits a key gets null, or UNKNOWN for the
 * calculation method.
 */
@Serializable
data class OrderStatusDesiredAdvancePayment(
    val amount: CurrencyAmount? = null,
    val calculationMethod: InstallmentAmountCalculationMethod = InstallmentAmountCalculationMethod.UNKNOWN,

    val limits: OrderStatusAdvancePaymentLimits? = null,
)
