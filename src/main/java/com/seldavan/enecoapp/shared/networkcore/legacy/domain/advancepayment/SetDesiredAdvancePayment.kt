/*
 * Holds a single CurrencyAmount in a kotlinx-serializable class so it can be encoded or decoded.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class SetDesiredAdvancePayment(
    val amount : CurrencyAmount,
)
