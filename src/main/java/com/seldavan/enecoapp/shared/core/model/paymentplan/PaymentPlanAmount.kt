package com.seldavan.enecoapp.shared.core.model.paymentplan

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

/**
 * All three amounts are optional and independent; nothing here checks that excluded plus VAT
 * equals included.
 */
data class PaymentPlanAmount(
    val vatExcluded: CurrencyAmount? = null, // Monetary amount excluding VAT
    val vatIncluded: CurrencyAmount? = null, // Monetary amount including VAT
    val vatAmount: CurrencyAmount? = null // Monetary amount of VAT
)
