/*
 * Keeps the breakdown detail graph's GraphSettings inside the root model's app data and changes
 * them by copying. Every change method hands a transform to update, which reads root.data,
 * rebuilds appData with the new breakdownGraphSettings and writes the whole object back. Missing
 * breakdown settings read as a default GraphSettings().
 */
package com.seldavan.enecoapp.shared.common.model.graph

import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphPeriodType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphScaleType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphUsageType

class BreakdownDetailGraphModelImpl(val root: CyriTiaAppModel) : UsageGraphModel {

    override fun getGraphSettings(): GraphSettings = root.data?.appData?.breakdownGraphSettings ?: GraphSettings()

    override fun updateUsageUsageType(graphUsageType: GraphUsageType) = update { copy(graphUsageType = graphUsageType) }

    override fun toggleGraphScaleType() = update {
        // The when lists both scale types, so the value flips: AMOUNT becomes DENOTATION and
        // DENOTATION becomes AMOUNT.
        val newType = when (getGraphScaleType()) {
            GraphScaleType.AMOUNT -> GraphScaleType.DENOTATION
            GraphScaleType.DENOTATION -> GraphScaleType.AMOUNT
        }
        copy(graphScaleType = newType)
    }

    override fun updateGraphScaleType(graphScaleType: GraphScaleType) = update { copy(graphScaleType = graphScaleType) }

    override fun updateGraphPeriodType(graphPeriodType: GraphPeriodType) = update { copy(graphPeriodType = graphPeriodType) }

    override fun toggleGraphComparisonType(graphComparisonType: GraphComparisonType) = update {
        // Reads the current comparison types once from the settings being updated; a present type
        // is removed and an absent one added, so toggling twice restores the start, e.g. empty,
        // then A, then empty.
        val graphComparisonTypes = graphComparisonTypes

        copy(
            graphComparisonType =
                if (graphComparisonType in graphComparisonTypes) {
                    graphComparisonTypes.minus(graphComparisonType)
                } else {
                    graphComparisonTypes.plus(graphComparisonType)
                },
        )
    }

    /**
     * Adds without checking membership, unlike toggle.
     */
    override fun addGraphComparisonType(graphComparisonType: GraphComparisonType) {
        update { copy(graphComparisonType = graphComparisonTypes.plus(graphComparisonType)) }
    }

    override fun removeGraphComparisonType(graphComparisonType: GraphComparisonType) {
        update { copy(graphComparisonType = graphComparisonTypes.minus(graphComparisonType)) }
    }

    override fun updateSettings(graphSettings: GraphSettings) {
        update { graphSettings }
    }

    /**
     * When root.data is null, the safe call yields null and that null is written back, so the
     * change is dropped; a null breakdownGraphSettings is first replaced by defaults, so the
     * transform always gets a value.
     */
    private fun update(updateAction: GraphSettings.() -> GraphSettings) {
        val data = root.data
        root.data =
            data?.copy(
                appData = data.appData.copy(
                    breakdownGraphSettings = updateAction(data.appData.breakdownGraphSettings ?: GraphSettings()),
                ),
            )
    }
}
