/*
 * Serializable holder of a forecast's minimum and maximum currency amounts, with an optional
 * amount that defaults to null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class ForecastRange(
    val min: CurrencyAmount,
    val max: CurrencyAmount,
    val amount: CurrencyAmount? = null
)
