/*
 * Holds one serializable price part of usage data, with an amount, a tarrif and a type, any of
 * which may be null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VariablePriceComponent(
    // Amount of money
    val amount: CurrencyAmount?,
    val tarrif: CurrencyAmount?,
    val type: Type?
) {
    @Serializable
    enum class Type {
        /**
         * These lower-camel strings are used in JSON instead of the constant names, so "energyTax"
         * maps to ENERGY_TAX.
         */
        @SerialName("wholesale") WHOLESALE,
        @SerialName("commercial") COMMERCIAL,
        @SerialName("energyTax") ENERGY_TAX
    }
}
