/*
 * Holds an account summary of currency amounts; being payable depends only on checkoutAmount being
 * above zero, so balance and advancePaymentAmount never affect it.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class CyneViaSummary(
    val number: String,
    val balance: CurrencyAmount,
    val advancePaymentAmount: CurrencyAmount,
    val checkoutAmount: CurrencyAmount,
) : java.io.Serializable {
    val isPayable
        get() = isPositiveCheckoutAmount

    /**
     * An exact zero counts as not positive, so a zero balance gives false.
     */
    val isPositiveBalance
        get() = balance.value > 0

    val isPositiveCheckoutAmount
        get() = checkoutAmount.value > 0
}
