/*
 * Domain record of a last active product, in which every field is optional and defaults to null.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.datetime.Instant

data class LastActiveProduct(
    val isActive: Boolean? = null,
    val isDynamicPricing: Boolean? = null,
    val type: LastActiveProductType? = null,
    val startDate: Instant? = null,
    val endDate: Instant? = null,
)
