/*
 * Serializable forecast range holding a minimum and maximum amount, plus an optional amount that
 * defaults to null.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class ForecastRange(
    val min: CurrencyAmount,
    val max: CurrencyAmount,
    val amount: CurrencyAmount? = null,
)
