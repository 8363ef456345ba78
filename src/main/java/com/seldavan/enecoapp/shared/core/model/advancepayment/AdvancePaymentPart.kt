/*
 * Domain value for one line of an advance payment, with optional descriptions and currency
 * amounts, all null by default.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class AdvancePaymentPart(
    val productRateInvoiceDescription: String? = null,
    val advancePaymentAmount: CurrencyAmount? = null,
    val description: String? = null,
    val advanceAmount: CurrencyAmount? = null,
    val advanceAmountVat: CurrencyAmount? = null,
)
