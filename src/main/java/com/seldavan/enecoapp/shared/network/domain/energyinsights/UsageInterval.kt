package com.seldavan.enecoapp.shared.network.domain.energyinsights

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Time between two entries of a usage flow.
 */
@Serializable
enum class UsageInterval {
    @SerialName("tenSeconds") TEN_SECONDS,
    @SerialName("oneMinute") ONE_MINUTE,
    @SerialName("fiveMinutes") FIVE_MINUTES,
}
