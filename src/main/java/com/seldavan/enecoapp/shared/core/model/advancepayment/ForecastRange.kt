/*
 * Holds an optional forecast range: minimum, maximum and an amount, each of which may be absent.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

data class ForecastRange(
    val min: CurrencyAmount? = null,
    val max: CurrencyAmount? = null,
    val amount: CurrencyAmount? = null,
)
