/*
 * Lists the ways an installment amount can be calculated. UNKNOWN has no @SerialName, so it is
 * encoded under its own name.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class InstallmentAmountCalculationMethod {
    /**
     * Estimated calculation option
     */
    @SerialName("Estimated")
    ESTIMATED,

    /**
     * Agreed calculation option
     */
    @SerialName("Agreed")
    AGREED,

    /**
     * Unknown type
     */
    UNKNOWN,
}
