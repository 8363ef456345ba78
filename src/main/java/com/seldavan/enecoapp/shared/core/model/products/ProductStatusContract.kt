/*
 * One contract's optional start, end, active and dynamic-pricing values, all defaulting to null.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlinx.datetime.Instant

data class ProductStatusContract(
    val startDate: Instant? = null,
    val endDate: Instant? = null,
    val isActive: Boolean? = null,
    val isDynamicPricing: Boolean? = null
)
