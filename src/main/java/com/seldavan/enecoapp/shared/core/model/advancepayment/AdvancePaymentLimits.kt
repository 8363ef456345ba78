/*
 * Holds the advance payment range limits, warning thresholds and current amount as optional
 * values; every field has a default, so an empty construction is valid.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class AdvancePaymentLimits(
    val minimumRange: CurrencyAmount? = null,
    val maximumRange: CurrencyAmount? = null,
    val minimumRangeWarning: CurrencyAmount? = null,
    val maximumRangeWarning: CurrencyAmount? = null,
    val currentAdvanceAmount: CurrencyAmount? = null,
    val constantAdvanceAmount: Boolean? = false,
    val updateStatus: String? = null
)
