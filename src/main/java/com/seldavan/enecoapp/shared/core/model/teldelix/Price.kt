package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

/**
 * Represents a price.
 *
 * @property total The total amount.
 * @property rating The rating of the price.
 * @property components List of components of this price.
 */
data class Price(
    val total: CurrencyAmount? = null,
    val rating: Rating? = null,
    val components: List<PriceComponent>? = null,
)
