/*
 * Holds advance payment bounds and warning thresholds, and maps the raw update status string to a
 * status type that decides whether the amount may be changed.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * The last three properties have defaults, so kotlinx.serialization can decode input that omits
 * them.
 */
@Serializable
data class AdvancePaymentLimits(
    val minimumRange: CurrencyAmount,
    val maximumRange: CurrencyAmount,
    val minimumRangeWarning: CurrencyAmount,
    val maximumRangeWarning: CurrencyAmount,
    val currentAdvanceAmount: CurrencyAmount? = null,
    val constantAdvanceAmount: Boolean = false,
    val updateStatus: String? = null
) {
    fun canUpdate() = advancePaymentUpdateStatusType == AdvancePaymentUpdateStatusType.CAN_UPDATE

    /**
     * Recomputed from updateStatus on every read, and a null status is passed on as "unknown".
     */
    val advancePaymentUpdateStatusType
        get() = AdvancePaymentUpdateStatusType.create(updateStatus ?: "unknown")
}
