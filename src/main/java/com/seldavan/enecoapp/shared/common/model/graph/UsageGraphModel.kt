/*
 * Defines how a usage graph's GraphSettings are read and changed; the change methods return
 * nothing, so a caller sees their effect only by calling getGraphSettings again.
 */
package com.seldavan.enecoapp.shared.common.model.graph

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphPeriodType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphScaleType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphUsageType

interface UsageGraphModel {

    fun getGraphSettings(): GraphSettings

    fun updateUsageUsageType(graphUsageType: GraphUsageType)

    fun toggleGraphScaleType()

    fun updateGraphScaleType(graphScaleType: GraphScaleType)

    fun updateGraphPeriodType(graphPeriodType: GraphPeriodType)

    /**
     * Unlike the add and remove methods, this takes one type and picks addition or removal by
     * whether it is already present.
     */
    fun toggleGraphComparisonType(graphComparisonType: GraphComparisonType)

    fun addGraphComparisonType(graphComparisonType: GraphComparisonType)

    fun removeGraphComparisonType(graphComparisonType: GraphComparisonType)

    fun updateSettings(graphSettings: GraphSettings)
}
