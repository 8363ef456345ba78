/*
 * Holds optional limits and warning thresholds for an advance payment. A field missing from the
 * input becomes null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusAdvancePaymentLimits(
    val min: Int? = null,
    val max: Int? = null,
    val lowWarning: Int? = null,
    val highWarning: Int? = null,
)
