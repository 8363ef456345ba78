/*
 * Lists the ways an order can be paid, each bound to the camelCase string used for it in
 * serialized data.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentMethod {
    @SerialName(value = "directDebit")
    DIRECT_DEBIT,

    @SerialName(value = "giroCard")
    GIRO_CARD,

    @SerialName(value = "online")
    ONLINE,

    @SerialName(value = "unknown")
    UNKNOWN,
}
