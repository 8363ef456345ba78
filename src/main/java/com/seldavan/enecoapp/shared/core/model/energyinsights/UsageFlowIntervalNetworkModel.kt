/*
 * Serialized sampling intervals; SerialName makes the JSON use strings such as tenSeconds while
 * the Kotlin constant stays TEN_SECONDS.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UsageFlowIntervalNetworkModel {
    @SerialName("tenSeconds") TEN_SECONDS,
    @SerialName("oneMinute") ONE_MINUTE,
    @SerialName("fiveMinutes") FIVE_MINUTES,
}
