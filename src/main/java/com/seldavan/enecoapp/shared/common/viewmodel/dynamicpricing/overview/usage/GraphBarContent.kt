/*
 * Wraps one usage entry as the content of a single graph bar, computing everything once at
 * construction from slice.actual. Each product gets a value that is either consumption units or
 * VAT-inclusive cost, chosen by isUnit. The TOTAL type always uses costs. The value for the
 * selected product, its fixed cost and the formatted usage and cost texts are derived from those
 * values, or from the same usage through dynamicPricingHelper.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage

import com.seldavan.enecoapp.shared.common.domain.usage.usageProduct
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.DynamicPricingHelper
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2

data class GraphBarContent(
    val id: String,
    val slice: UsageEntry,
    val selectedType: UsageOverviewType,
    val interval: Interval,
    val isUnit: Boolean,
    val dynamicPricingHelper: DynamicPricingHelper,
) {
    val usage: UsageV2 = slice.actual

    val isTotal = selectedType == UsageOverviewType.TOTAL

    /**
     * Units are used only when isUnit is true and the type is not TOTAL. For example, isUnit=true
     * with TOTAL still yields totalUsageCostInclVat. The value is null when the usage has no gas
     * part, and the same rule repeats for every product below.
     */
    val gasValue: Double? =
        if (isUnit && !isTotal) {
            usage.gas?.totalUsage()?.toDouble()
        } else {
            usage.gas?.totalUsageCostInclVat?.toDouble()
        }

    val electricityValue: Double? =
        if (isUnit && !isTotal) {
            usage.electricity?.totalUsage()?.toDouble()
        } else {
            usage.electricity?.totalUsageCostInclVat?.toDouble()
        }

    val redeliveryValue: Double? =
        if (isUnit && !isTotal) {
            usage.redelivery?.totalUsage()?.toDouble()
        } else {
            usage.redelivery?.totalUsageCostInclVat?.toDouble()
        }

    val warmthValue: Double? =
        if (isUnit && !isTotal) {
            usage.warmth?.totalUsage()?.toDouble()
        } else {
            usage.warmth?.totalUsageCostInclVat?.toDouble()
        }

    val tapWaterValue: Double? =
        if (isUnit && !isTotal) {
            usage.tapWater?.totalUsage()?.toDouble()
        } else {
            usage.tapWater?.totalUsageCostInclVat?.toDouble()
        }

    /**
     * Picks the per-product value that matches selectedType. TOTAL, or any type not listed, gives
     * null, so callers must not expect a bar value for the total view here.
     */
    val selectedValue: Double? =
        when (selectedType) {
            UsageOverviewType.GAS -> {
                gasValue
            }

            UsageOverviewType.ELECTRICITY -> {
                electricityValue
            }

            UsageOverviewType.REDELIVERY -> {
                redeliveryValue
            }

            UsageOverviewType.WARMTH -> {
                warmthValue
            }

            UsageOverviewType.TAPWATER -> {
                tapWaterValue
            }

            else -> null
        }

    /**
     * Taken from whichever product of usage usageProduct maps selectedType to. It is null when
     * that product is absent.
     */
    val fixedCost = selectedType.usageProduct(usage)?.fixedCostInclVat

    /**
     * Formatted by the helper from the raw usage, so it ignores isUnit.
     */
    val usageText = dynamicPricingHelper.getUsage(usage, selectedType, 2)
    /**
     * Formatted with the interval and the SHOW_2 fraction setting, and, like usageText, it is
     * independent of isUnit.
     */
    val costsText =
        dynamicPricingHelper.getCosts(
            usage,
            selectedType,
            interval,
            CurrencyFormatter.Fraction.SHOW_2,
        )
}
