/*
 * Maps the camelCase payment method names used on the wire to enum constants for kotlinx
 * serialization.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentMethodCode {
    @SerialName("directDebit") DIRECT_DEBIT,
    @SerialName("giroCard") GIRO_CARD,
    @SerialName("online") ONLINE,
    /**
     * Only the literal "unknown" decodes to this constant; any other unlisted name is a decode
     * error.
     */
    @SerialName("unknown") UNKNOWN,
}
