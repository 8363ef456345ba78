/*
 * Holds a graph's scale, usage, period and chosen comparisons as a serializable value with
 * defaults. The stored scale and comparison set are private, and their public getters adjust them:
 * solar usage forces the denotation scale, and WEATHER is dropped from comparisons when the period
 * is YEAR or HOUR.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph

import kotlinx.serialization.Serializable

@Serializable
data class GraphSettings(
    private val graphScaleType: GraphScaleType = GraphScaleType.AMOUNT,
    val graphUsageType: GraphUsageType = GraphUsageType.TOTAL,
    val graphPeriodType: GraphPeriodType = GraphPeriodType.MONTH,
    private val graphComparisonType: Set<GraphComparisonType> = emptySet()
) {
    // Solar usage is always shown on the denotation scale.
    fun getGraphScaleType(): GraphScaleType =
        if (graphUsageType == GraphUsageType.SOLAR) {
            GraphScaleType.DENOTATION
        } else {
            graphScaleType
        }

    // Weather comparison is left out for yearly and hourly periods.
    val graphComparisonTypes: Set<GraphComparisonType>
        get() = graphComparisonType.filter {
            // For example, period YEAR with {WEATHER, BUDGET} gives {BUDGET}, while MONTH keeps
            // both.
            !(
                graphPeriodType == GraphPeriodType.YEAR &&
                    it == GraphComparisonType.WEATHER
            ) &&
                !(
                    graphPeriodType == GraphPeriodType.HOUR &&
                        it == GraphComparisonType.WEATHER
                    )
        }.toSet()

    /**
     * Checks the stored set, not the filtered one, so WEATHER still counts as enabled under YEAR
     * or HOUR.
     */
    fun isEnabled(graphComparisonType: GraphComparisonType) = graphComparisonType in this.graphComparisonType
}
