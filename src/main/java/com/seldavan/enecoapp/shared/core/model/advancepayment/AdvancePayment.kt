/*
 * Holds advance payment data; every field is nullable and defaults to null, so an empty instance
 * is valid.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class AdvancePayment(
    val useAccountNextChargeDateInstead: String? = null,
    val advancePaymentTotal: CurrencyAmount? = null,
    val parts: List<AdvancePaymentPart>? = null
)
