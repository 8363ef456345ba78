/*
 * Holds serializable advance payment limits and derives two flags from them: whether an update is
 * allowed, and whether payments are shown.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
internal data class AdvancePaymentLimits(
    val minimumRange: CurrencyAmount,
    val maximumRange: CurrencyAmount,
    val minimumRangeWarning: CurrencyAmount,
    val maximumRangeWarning: CurrencyAmount,
    val currentAdvanceAmount: CurrencyAmount? = null,
    val constantAdvanceAmount: Boolean = false,
    val updateStatus: String? = null
) {
    fun canUpdate(): Boolean =
        advancePaymentUpdateStatusType == AdvancePaymentUpdateStatusType.CAN_UPDATE

    /**
     * A missing updateStatus is passed to create as "unknown", so create never receives null.
     */
    val advancePaymentUpdateStatusType: AdvancePaymentUpdateStatusType
        get() = AdvancePaymentUpdateStatusType.create(updateStatus ?: "unknown")

    /**
     * The amounts are compared as doubles, so a current amount of 40.0 with a minimum of 40.0
     * gives true, and a null current amount gives false.
     */
    val showAdvancePayments: Boolean
        get() = currentAdvanceAmount != null &&
            currentAdvanceAmount.amount.toDouble() >= minimumRange.amount.toDouble()
}
