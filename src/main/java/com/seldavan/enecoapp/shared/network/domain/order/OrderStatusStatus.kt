/*
 * Pairs an order's state, UNKNOWN by default, with optional display text.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusStatus(
    val state: OrderState = OrderState.UNKNOWN,
    val text: String? = null
)
