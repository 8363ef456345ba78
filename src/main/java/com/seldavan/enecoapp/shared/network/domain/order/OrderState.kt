/*
 * Lists order states, decoding "Invalid", "Open", "Cancelled", "Completed" and "Other"; UNKNOWN
 * has no @SerialName, so it is encoded as "UNKNOWN".
 */
package com.seldavan.enecoapp.shared.network.domain.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderState {
    @SerialName("Invalid")
    INVALID,
    @SerialName("Open")
    OPEN,
    @SerialName("Cancelled")
    CANCELLED,
    @SerialName("Completed")
    COMPLETED,
    @SerialName("Other")
    OTHER,
    UNKNOWN
}
