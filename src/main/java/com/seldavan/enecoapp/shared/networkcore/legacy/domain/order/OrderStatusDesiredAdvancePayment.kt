/*
 * Serializable order-status value for a desired advance payment, made of an amount, its
 * calculation method and optional limits.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * Absent fields decode to null, or to UNKNOWN for calculationMethod.
 */
@Serializable
data class OrderStatusDesiredAdvancePayment(
    val amount: CurrencyAmount? = null,
    val calculationMethod: InstallmentAmountCalculationMethod = InstallmentAmountCalculationMethod.UNKNOWN,
    val limits: OrderStatusAdvancePaymentLimits? = null,
)
