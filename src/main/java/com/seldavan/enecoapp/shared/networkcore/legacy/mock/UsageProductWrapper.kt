/*
 * Holds the consumption and cost figures of one mock utility and converts them into the domain
 * product class of an energy type. Each toX extension copies the same set of fields. In each one
 * totalUsageCostInclVat comes from usageCosts, and the collector type is reduced to its code. None
 * of the converters reads energyType, so the caller decides which one applies.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.mock

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Electricity
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.FixedPriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Gas
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Produced
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Redelivery
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.VariablePriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Warmth

/**
 * The consumption and costs of one mock utility, before they are put into the product of its
 * energy type. A disruption marks the meter as currently in error.
 */
data class UsageProductWrapper(
    val energyType: EnergyType,
    val isDoubleTariff: Boolean,
    val high: DecimalAmount,
    val low: DecimalAmount,
    val totalCosts: CurrencyAmount,
    val fixedCosts: CurrencyAmount,
    val highCosts: CurrencyAmount,
    val lowCosts: CurrencyAmount,
    val collectorType: CollectorType,
    val hasDisruption: Boolean,
    val priceComponents: List<VariablePriceComponent>?,
    val fixedPriceComponents: List<FixedPriceComponent>?,
) {
    /**
     * Recomputed on each read. It covers only the tariff costs, not fixedCosts, and it is not
     * checked against totalCosts. Example: high 30.00 plus low 12.50 gives 42.50.
     */
    val usageCosts: CurrencyAmount get() = highCosts + lowCosts
}

/**
 * Gas takes only the high usage; the low usage is not passed on, although lowCosts still fills
 * lowCostInclVat.
 */
fun UsageProductWrapper.toGas() = Gas(
    isDoubleTariff = isDoubleTariff,
    high = high,
    totalCostInclVat = totalCosts,
    totalUsageCostInclVat = usageCosts,
    fixedCostInclVat = fixedCosts,
    highCostInclVat = highCosts,
    lowCostInclVat = lowCosts,
    collectorType = collectorType.code,
    isCurrentlyInError = hasDisruption,
    priceComponents = priceComponents,
    fixedPriceComponents = fixedPriceComponents,
)

/**
 * Passes both the high and the low usage, along with all the cost fields and the price components.
 */
fun UsageProductWrapper.toElectricity() = Electricity(
    isDoubleTariff = isDoubleTariff,
    high = high,
    low = low,
    totalCostInclVat = totalCosts,
    totalUsageCostInclVat = usageCosts,
    fixedCostInclVat = fixedCosts,
    highCostInclVat = highCosts,
    lowCostInclVat = lowCosts,
    collectorType = collectorType.code,
    isCurrentlyInError = hasDisruption,
    priceComponents = priceComponents,
    fixedPriceComponents = fixedPriceComponents,
)

/**
 * Has the same field mapping as toElectricity; only the class that is built differs.
 */
fun UsageProductWrapper.toWarmth() = Warmth(
    isDoubleTariff = isDoubleTariff,
    high = high,
    low = low,
    totalCostInclVat = totalCosts,
    totalUsageCostInclVat = usageCosts,
    fixedCostInclVat = fixedCosts,
    highCostInclVat = highCosts,
    lowCostInclVat = lowCosts,
    collectorType = collectorType.code,
    isCurrentlyInError = hasDisruption,
    priceComponents = priceComponents,
    fixedPriceComponents = fixedPriceComponents,
)

/**
 * Has the same mapping again, so the low usage and the low costs reach Redelivery as well.
 */
fun UsageProductWrapper.toRedelivery() = Redelivery(
    isDoubleTariff = isDoubleTariff,
    high = high,
    low = low,
    totalCostInclVat = totalCosts,
    totalUsageCostInclVat = usageCosts,
    fixedCostInclVat = fixedCosts,
    highCostInclVat = highCosts,
    lowCostInclVat = lowCosts,
    collectorType = collectorType.code,
    isCurrentlyInError = hasDisruption,
    priceComponents = priceComponents,
    fixedPriceComponents = fixedPriceComponents,
)

/**
 * Has the same mapping as the others; produced energy is built with the identical set of cost
 * fields.
 */
fun UsageProductWrapper.toProduced() = Produced(
    isDoubleTariff = isDoubleTariff,
    high = high,
    low = low,
    totalCostInclVat = totalCosts,
    totalUsageCostInclVat = usageCosts,
    fixedCostInclVat = fixedCosts,
    highCostInclVat = highCosts,
    lowCostInclVat = lowCosts,
    collectorType = collectorType.code,
    isCurrentlyInError = hasDisruption,
    priceComponents = priceComponents,
    fixedPriceComponents = fixedPriceComponents,
)
