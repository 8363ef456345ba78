/*
 * Extension helpers that sum currency amounts and turn decimal amounts into currency amounts.
 */
package com.seldavan.enecoapp.shared.common.domain.common

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

/**
 * An empty list yields null; otherwise the items fold left to right through CurrencyAmount's plus
 * operator.
 */
fun List<CurrencyAmount>.sum(): CurrencyAmount? = when {
    this.isEmpty() -> null
    else -> reduce { acc, currencyAmount -> acc + currencyAmount }
}

fun DecimalAmount.toCurrency(currency: String = "EUR"): CurrencyAmount =
    CurrencyAmount(value, scale, currency)
