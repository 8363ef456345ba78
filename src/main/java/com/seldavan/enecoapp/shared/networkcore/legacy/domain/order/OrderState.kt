/*
 * Lists the states an order can be in, read from capitalized strings. UNKNOWN lacks a @SerialName,
 * so it is encoded under its own name.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderState {
    @SerialName("Invalid")
    INVALID,

    @SerialName("Open")
    OPEN,

    /**
     * The order was cancelled
     */
    @SerialName("Cancelled")
    CANCELLED,

    @SerialName("Completed")
    COMPLETED,

    /**
     * Other status
     */
    @SerialName("Other")
    OTHER,

    /**
     * Unknown type
     */
    UNKNOWN,
}
