/*
 * Holds graph choices as a serializable value; the stored scale and comparison set stay private
 * and are read through getters that adjust them to the usage and period.
 */
package com.seldavan.enecoapp.shared.network.domain.graph

import kotlinx.serialization.Serializable

@Serializable
data class GraphSettings(
    private val graphScaleType: GraphScaleType = GraphScaleType.AMOUNT,
    val graphUsageType: GraphUsageType = GraphUsageType.TOTAL,
    val graphPeriodType: GraphPeriodType = GraphPeriodType.MONTH,
    private val graphComparisonType: Set<GraphComparisonType> = emptySet()
) {
    // Solar usage is always shown on the denotation scale
    fun getGraphScaleType(): GraphScaleType {
        return if (graphUsageType == GraphUsageType.SOLAR) {
            GraphScaleType.DENOTATION
        } else {
            graphScaleType
        }
    }

    // Weather comparison is not available for yearly or hourly periods
    fun getGraphComparisonTypes(): Set<GraphComparisonType> {
        // The stored set is left unchanged, so WEATHER returns once the period is no longer YEAR
        // or HOUR.
        return graphComparisonType.filter {
            !(graphPeriodType == GraphPeriodType.YEAR && it == GraphComparisonType.WEATHER) &&
            !(graphPeriodType == GraphPeriodType.HOUR && it == GraphComparisonType.WEATHER)
        }.toSet()
    }

    fun isEnabled(graphComparisonType: GraphComparisonType): Boolean {
        // Checks the unfiltered set, so WEATHER counts as enabled even under YEAR or HOUR.
        return this.graphComparisonType.contains(graphComparisonType)
    }
}
