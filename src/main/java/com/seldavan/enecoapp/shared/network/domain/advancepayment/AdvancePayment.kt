/*
 * Serializable advance payment; JSON keys nextPaymentDate and advancePaymentParts are read into
 * useAccountNextChargeDateInstead and parts, the total under its own name.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdvancePayment(
    @SerialName("nextPaymentDate")
    val useAccountNextChargeDateInstead: String,
    val advancePaymentTotal: CurrencyAmount,
    @SerialName("advancePaymentParts")
    val parts: List<AdvancePaymentPart>
)
