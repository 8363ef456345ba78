/*
 * Describes one order progress step that kotlinx serialization decodes, combining a status, a step
 * kind and an optional timestamp.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * A missing status or type key falls back to UNKNOWN; the date is read and written as an ISO-8601
 * instant.
 */
@Serializable
data class OrderStatusStep(
    val status: StepStatus = StepStatus.UNKNOWN,
    val type: StepType = StepType.UNKNOWN,
    @Serializable(with = InstantIso8601Serializer::class) val date: Instant?,
)
