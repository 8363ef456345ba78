/*
 * Computes the top of the usage chart's vertical scale. For each item, getMaximum takes the
 * largest of the item's own value from getValue, its previous-period value when the previous-year
 * comparison is on, its budget amount when budget comparison is on and the scale shows amounts,
 * and its solar production estimate when budget comparison is on for produced energy. It then
 * returns the largest of these across all items. getValue decides which figure to read from the
 * energy type and the scale type.
 */
package com.seldavan.enecoapp.consumption.chart.scaling

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphScaleType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import kotlin.math.abs
import kotlin.math.max

class UsageScaleHelper {
    companion object {
        /**
         * A null value counts as 0.0, and an empty list gives the default of 100.0. Example: an
         * item valued 5.0 whose previous period is 7.0 scales to 7.0 only while the previous-year
         * comparison is enabled, otherwise to 5.0.
         */
        fun getMaximum(items: List<Usage>, energyType: UsageEnergyType, graphSettings: GraphSettings): Double =
            items.map { dataItem ->
                (getValue(energyType, dataItem, graphSettings) ?: 0.0)
                    .let { dataMax ->
                        (dataItem.previousPeriodUsage)?.let { previousPeriodUsage ->
                            // The previous period only counts towards the scale when that comparison is enabled
                            if (graphSettings.isEnabled(GraphComparisonType.PREVIOUS_YEAR)) {
                                max(
                                    dataMax,
                                    getValue(
                                        energyType,
                                        previousPeriodUsage,
                                        graphSettings
                                    ) ?: 0.0
                                )
                            } else dataMax
                        } ?: dataMax
                    }
                    .let { dataMax ->
                        if (graphSettings.isEnabled(GraphComparisonType.BUDGET) && graphSettings.getGraphScaleType() == GraphScaleType.AMOUNT)
                            energyType.budgetAmount(dataItem)?.toDouble()?.let { max(dataMax, it) } ?: dataMax
                        else dataMax
                    }
                    .let { dataMax ->
                        if (graphSettings.isEnabled(GraphComparisonType.BUDGET) && energyType == UsageEnergyType.PRODUCED)
                            dataItem.solarEstimation?.producedKwh?.let { max(dataMax, it) } ?: dataMax
                        else dataMax
                    }
            }.maxByOrNull { it } ?: 100.0

        fun getValue(energyType: UsageEnergyType, usage: Usage, graphSettings: GraphSettings): Double? =
            when {
                // Solar plots redelivery and production together, so the larger of the two sets
                // the height. Amounts are compared by absolute value, so a negative cost counts by
                // its size.
                energyType == UsageEnergyType.SOLAR -> {
                    if (graphSettings.getGraphScaleType() == GraphScaleType.AMOUNT)
                        max(
                            abs((usage.redelivery?.totalUsageCostInclVat ?: CurrencyAmount()).toDouble()),
                            abs((usage.produced?.totalCostUsageInclVat ?: CurrencyAmount()).toDouble())
                        )
                    else
                        max((usage.redelivery?.totalUsage() ?: DecimalAmount()).toDouble(), (usage.produced?.totalUsage() ?: DecimalAmount()).toDouble())
                }
                // Total is net cost: usage cost minus redelivery cost, each 0.0 when missing. For
                // example, 80.0 minus 30.0 gives 50.0. This branch ignores the scale type, and the
                // result can be negative.
                energyType == UsageEnergyType.TOTAL -> (usage.totalCostUsage()?.toDouble() ?: 0.0) - (usage.redelivery?.totalUsageCostInclVat?.toDouble() ?: 0.0)
                else -> {
                    // A null from the energy type here reaches getMaximum, which treats it as 0.0.
                    if (graphSettings.getGraphScaleType() == GraphScaleType.AMOUNT)
                        energyType.totalAmountUsage(usage)?.toDouble()
                    else
                        energyType.totalUsage(usage)?.toDouble()
                }
            }
    }
}
