package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * @property number the year note's number
 * @property balance the year note's balance
 * @property advancePaymentAmount of which the advance payment amount
 * @property checkoutAmount of which the amount from which the customer will be billed or credited
 */
@Serializable
data class CyneViaSummary(
    val number: String,
    val balance: CurrencyAmount,
    val advancePaymentAmount: CurrencyAmount,
    val checkoutAmount: CurrencyAmount
) : java.io.Serializable {
    /**
     * Payable depends only on the checkout amount, not the total balance, so a positive balance
     * with zero checkout is not payable.
     */
    val isPayable: Boolean
        get() = isPositiveCheckoutAmount
    /**
     * Strictly greater than zero: a zero balance counts as not positive.
     */
    val isPositiveBalance: Boolean
        get() = balance.value > 0
    val isPositiveCheckoutAmount: Boolean
        get() = checkoutAmount.value > 0
}
