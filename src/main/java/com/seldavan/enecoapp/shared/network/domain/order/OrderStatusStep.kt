/*
 * Describes one step of an order's status; status and type default to UNKNOWN, while date may be
 * null.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusStep(
    val status: StepStatus = StepStatus.UNKNOWN,
    val type: StepType = StepType.UNKNOWN,
    val date: Instant?,
)
