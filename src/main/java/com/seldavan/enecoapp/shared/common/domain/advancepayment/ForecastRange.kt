/*
 * Serializable forecast span bounded by min and max currency amounts.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * Only amount may be missing when decoding, in which case it stays null.
 */
@Serializable
data class ForecastRange(
    val min: CurrencyAmount,
    val max: CurrencyAmount,
    val amount: CurrencyAmount? = null,
)
