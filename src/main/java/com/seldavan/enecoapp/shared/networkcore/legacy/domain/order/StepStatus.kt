/*
 * Lists the lifecycle states an order step can have, decoded from lowercase wire names.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StepStatus {
    @SerialName("planned") PLANNED,
    @SerialName("active") ACTIVE,
    @SerialName("completed") COMPLETED,
    /**
     * With no SerialName, its wire name is "UNKNOWN"; OrderStatusStep uses it as the default.
     */
    UNKNOWN,
}
