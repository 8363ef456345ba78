/*
 * Holds optional integer limits and warning thresholds; any key absent from the JSON decodes to
 * null.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusAdvancePaymentLimits(
    val min: Int? = null,
    val max: Int? = null,
    val lowWarning: Int? = null,
    val highWarning: Int? = null,
)
