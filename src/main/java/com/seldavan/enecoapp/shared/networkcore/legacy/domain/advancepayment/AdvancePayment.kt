/*
 * Holds an advance payment response: the total amount, its parts, and the next payment date read
 * from the nextPaymentDate key.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdvancePayment(
    @SerialName("nextPaymentDate")
    @Suppress("unused")
    val useAccountNextChargeDateInstead: String,
    val advancePaymentTotal: CurrencyAmount,
    @SerialName("advancePaymentParts")
    val parts: List<AdvancePaymentPart>
)
