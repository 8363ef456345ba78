package com.seldavan.enecoapp.shared.common.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * Serialized keys are the property names, so renaming breaks decoding.
 */
@Serializable
data class MonthlyCostsWithPriceCap(
    val vatExcluded: CurrencyAmount,
    val vatIncluded: CurrencyAmount,
    val vatAmount: CurrencyAmount
)
