/*
 * Serializable wrapper carrying the single currency amount of a desired advance payment.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class SetDesiredAdvancePayment(
    val amount: CurrencyAmount,
)
