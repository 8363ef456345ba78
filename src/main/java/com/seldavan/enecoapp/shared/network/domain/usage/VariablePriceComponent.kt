/*
 * Serializable price component with nullable amount and tarrif values and an optional Type.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VariablePriceComponent(

    val amount: CurrencyAmount?,
    val tarrif: CurrencyAmount?,

    val type: Type?
) {

    @Serializable
    enum class Type {

        @SerialName("wholesale")
        WHOLESALE,

        @SerialName("commercial")
        COMMERCIAL,

        @SerialName("energyTax")
        ENERGY_TAX
    }
}
