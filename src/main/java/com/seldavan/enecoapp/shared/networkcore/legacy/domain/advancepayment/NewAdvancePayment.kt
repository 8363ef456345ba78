/*
 * Serializable wrapper that carries the single currency amount of a new advance payment.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class NewAdvancePayment(
    val amount: CurrencyAmount
)
