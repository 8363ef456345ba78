/*
 * Holds serializable graph options whose public getters adjust the stored values: SOLAR usage
 * forces the DENOTATION scale, and WEATHER comparison is dropped for YEAR and HOUR periods.
 */
package com.seldavan.enecoapp.shared.common.domain.graph

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to their defaults, and the private scale is serialized under the name
 * graphScaleType.
 */
@Serializable
data class GraphSettings(
    @SerialName("graphScaleType")
    private val scaleType: GraphScaleType = GraphScaleType.AMOUNT,
    val graphUsageType: GraphUsageType = GraphUsageType.TOTAL,
    val graphPeriodType: GraphPeriodType = GraphPeriodType.MONTH,
    private val graphComparisonType: Set<GraphComparisonType> =
        emptySet(),
) {
    /**
     * The stored scale is ignored for SOLAR usage, so SOLAR with AMOUNT stored reads as
     * DENOTATION.
     */
    val graphScaleType: GraphScaleType
        get() = if (graphUsageType == GraphUsageType.SOLAR) GraphScaleType.DENOTATION else scaleType

    val graphComparisonTypes: Set<GraphComparisonType>
        get() = graphComparisonType
            .filterNot {
                ((graphPeriodType == GraphPeriodType.YEAR) && (it == GraphComparisonType.WEATHER)) ||
                    ((graphPeriodType == GraphPeriodType.HOUR) && (it == GraphComparisonType.WEATHER))
            }
            .toSet()

    /**
     * Checks the raw stored set, so with period YEAR and {WEATHER} stored, graphComparisonTypes is
     * empty while isEnabled(WEATHER) is still true.
     */
    fun isEnabled(graphComparisonType: GraphComparisonType) = this.graphComparisonType.contains(graphComparisonType)

    // Reports the stored scale type under its serialized name
    override fun toString(): String =
        "GraphSettings(graphScaleType=$scaleType, graphUsageType=$graphUsageType, " +
            "graphPeriodType=$graphPeriodType, graphComparisonType=$graphComparisonType)"
}
