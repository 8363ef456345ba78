package com.seldavan.enecoapp.shared.network.domain.energyinsights

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unit of the values in a usage flow.
 */
@Serializable
enum class UsageUnit {
    @SerialName("watt") WATT,
}
