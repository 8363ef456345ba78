/*
 * Describes one fixed price charge decoded with kotlinx.serialization: an amount per interval,
 * tagged with the kind of cost, and any field may be null.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FixedPriceComponent(
    val amount: CurrencyAmount?,
    val interval: Interval?,
    val type: Type?
) {
    /**
     * This is a separate Interval from the top-level one: it has no WEEK and no order, and it
     * decodes capitalised strings such as "Month".
     */
    @Serializable
    enum class Interval {
        @SerialName("Hour") HOUR,
        @SerialName("Day") DAY,
        @SerialName("Month") MONTH,
        @SerialName("Year") YEAR
    }

    @Serializable
    enum class Type {
        @SerialName("fixedEnergyTaxReduction")
        ENERGY_TAX_REDUCTION,

        /**
         * Decoding goes by the SerialName and not the constant name, so "fixedDeliveryCosts"
         * becomes OPERATOR_COSTS.
         */
        @SerialName("fixedDeliveryCosts")
        OPERATOR_COSTS,

        @SerialName("fixedProductCost")
        DELIVERY_COSTS
    }
}
