package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

/**
 * What every energy product of a usage period shares: its costs, its price components and its
 * total usage.
 */
interface UsageProduct {
    val totalCostInclVat: CurrencyAmount?
    val totalUsageCostInclVat: CurrencyAmount?
    val fixedCostInclVat: CurrencyAmount?
    val priceComponents: List<VariablePriceComponent>?
    val fixedPriceComponents: List<FixedPriceComponent>?

    fun totalUsage(): DecimalAmount
}
