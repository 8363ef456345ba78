/*
 * Holds an advance payment decoded by kotlinx.serialization: a date string, a total amount and its
 * parts.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the JSON keys nextPaymentDate and advancePaymentParts onto differently named
 * properties.
 */
@Serializable
data class AdvancePayment(
    @SerialName("nextPaymentDate") val useAccountNextChargeDateInstead: String,
    val advancePaymentTotal: CurrencyAmount,
    @SerialName("advancePaymentParts") val parts: List<AdvancePaymentPart>
)
