/*
 * Holds a rate's VAT-excluded price, VAT-included price and VAT amount, each possibly null.
 */
package com.seldavan.enecoapp.shared.core.model.afco.vat

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class ProductRatesVat(
    val vatExcluded: CurrencyAmount?,
    val vatIncluded: CurrencyAmount?,
    val vatAmount: CurrencyAmount?
)
