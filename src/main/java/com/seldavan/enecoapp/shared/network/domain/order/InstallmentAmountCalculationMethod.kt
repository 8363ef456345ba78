/*
 * Maps the strings "Estimated" and "Agreed" to constants; UNKNOWN has no @SerialName, so it keeps
 * its own name.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class InstallmentAmountCalculationMethod {
    @SerialName("Estimated")
    ESTIMATED,
    @SerialName("Agreed")
    AGREED,
    UNKNOWN
}
