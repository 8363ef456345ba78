/*
 * Holds an advance payment's allowed range, warning bounds, current amount and raw update status,
 * and derives from them whether to show the payment and whether it may be updated.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class AdvancePaymentLimits(
    val minimumRange: CurrencyAmount,
    val maximumRange: CurrencyAmount,
    val minimumRangeWarning: CurrencyAmount,
    val maximumRangeWarning: CurrencyAmount,
    val currentAdvanceAmount: CurrencyAmount? = null,
    val constantAdvanceAmount: Boolean = false,
    val updateStatus: String? = null,
) {

    /**
     * Compares as doubles, so a current amount of 50 against a minimum of 40 shows, while a null
     * amount never shows.
     */
    val showAdvancePayments: Boolean
        get() = currentAdvanceAmount != null && currentAdvanceAmount.toDouble() >= minimumRange.toDouble()

    /**
     * A null status is passed to create as "unknown".
     */
    val advancePaymentUpdateStatusType: AdvancePaymentUpdateStatusType
        get() = AdvancePaymentUpdateStatusType.create(updateStatus ?: "unknown")

    fun canUpdate(): Boolean {
        return advancePaymentUpdateStatusType == AdvancePaymentUpdateStatusType.CAN_UPDATE
    }
}
