/*
 * Holds one variable price part with an amount, tarrif and type, all nullable, so any of them may
 * be missing.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VariablePriceComponent(
    val amount: CurrencyAmount?,
    val tarrif: CurrencyAmount?,
    val type: Type?,
) {
    @Serializable
    enum class Type {
        /**
         * Each constant is encoded and decoded under its SerialName value, not its Kotlin name.
         */
        @SerialName(value = "wholesale")
        WHOLESALE,

        @SerialName(value = "commercial")
        COMMERCIAL,

        @SerialName(value = "energyTax")
        ENERGY_TAX,
    }
}
