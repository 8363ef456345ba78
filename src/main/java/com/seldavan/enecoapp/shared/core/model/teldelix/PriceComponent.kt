package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

/**
 * Represents components of a price.
 *
 * @property type The type of the price component.
 * @property cost The monetary cost.
 */
data class PriceComponent(
    val type: PriceComponentType? = null,
    val cost: CurrencyAmount? = null,
)
