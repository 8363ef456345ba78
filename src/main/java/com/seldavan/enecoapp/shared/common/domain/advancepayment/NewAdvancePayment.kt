/*
 * Carries one currency amount for an advance payment and is marked serializable so
 * kotlinx.serialization can encode and decode it.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class NewAdvancePayment(
    val amount: CurrencyAmount,
)
