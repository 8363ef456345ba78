/*
 * Pairs an order state, defaulting to OrderState.UNKNOWN, with optional text.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusStatus(
    val state: OrderState = OrderState.UNKNOWN,
    val text: String? = null,
)
