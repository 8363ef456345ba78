/*
 * Holds one fixed price charge read through kotlinx.serialization: an amount, how often it recurs
 * and which kind of charge it is, each of which may be null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FixedPriceComponent(
    val amount: CurrencyAmount?,
    val interval: Interval?,
    val type: Type?
) {
    /**
     * Constants decode from their SerialName strings, not their own names: "fixedDeliveryCosts"
     * becomes OPERATOR_COSTS and "fixedProductCost" becomes DELIVERY_COSTS.
     */
    @Serializable
    enum class Type {
        @SerialName("fixedEnergyTaxReduction")
        ENERGY_TAX_REDUCTION,
        @SerialName("fixedDeliveryCosts")
        OPERATOR_COSTS,
        @SerialName("fixedProductCost")
        DELIVERY_COSTS,
    }

    /**
     * This nested enum is separate from the top-level Interval and has no WEEK.
     */
    @Serializable
    enum class Interval {
        @SerialName("Hour")
        HOUR,
        @SerialName("Day")
        DAY,
        @SerialName("Month")
        MONTH,
        @SerialName("Year")
        YEAR,
    }
}
