/*
 * Domain value pairing optional amounts with and without VAT.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

public data class Vat (
    val inclVat: CurrencyAmount?,
    val exclVat: CurrencyAmount?
)
