/*
 * Serializable summary of a number and three currency amounts, whose computed flags test whether
 * the balance or checkout amount is above zero.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class CyneViaSummary(
    val number: String,
    val balance: CurrencyAmount,
    val advancePaymentAmount: CurrencyAmount,
    val checkoutAmount: CurrencyAmount,
) : java.io.Serializable {
    val isPositiveBalance: Boolean get() = balance.value > 0L
    val isPositiveCheckoutAmount: Boolean get() = checkoutAmount.value > 0L
    /**
     * Payability ignores the balance, so zero or negative checkout amounts never count as payable.
     */
    val isPayable: Boolean get() = isPositiveCheckoutAmount
}
