/*
 * Domain price component whose amount, tarrif and type may each be null.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class UsageSummaryVariablePriceComponent(
    val amount: CurrencyAmount?,
    val tarrif: CurrencyAmount?,
    val type: String?
)
