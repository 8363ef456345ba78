package com.seldavan.enecoapp.shared.network.domain.energyinsights

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * One measured value of a usage flow at its moment.
 */
@Serializable
data class UsageEntry(
    val timestamp: LocalDateTime,
    val value: Int,
    val unit: UsageUnit,
)
