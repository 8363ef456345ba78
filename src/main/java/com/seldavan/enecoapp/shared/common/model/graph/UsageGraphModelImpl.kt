/*
 * Stores the main usage graph's GraphSettings in appData.graphSettings of the root model. Reads
 * fall back to a default GraphSettings() when root.data is null, and every change goes through one
 * helper that copies the data and writes it back.
 */
package com.seldavan.enecoapp.shared.common.model.graph

import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphPeriodType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphScaleType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphUsageType

class UsageGraphModelImpl(val root: CyriTiaAppModel) : UsageGraphModel {

    override fun getGraphSettings(): GraphSettings = root.data?.appData?.graphSettings ?: GraphSettings()

    override fun updateUsageUsageType(graphUsageType: GraphUsageType) = update { copy(graphUsageType = graphUsageType) }

    override fun toggleGraphScaleType() = update {
        // The when is used as an expression, so it must cover every GraphScaleType; with the two
        // values it flips AMOUNT to DENOTATION and back.
        val newType = when (getGraphScaleType()) {
            GraphScaleType.AMOUNT -> GraphScaleType.DENOTATION
            GraphScaleType.DENOTATION -> GraphScaleType.AMOUNT
        }
        copy(graphScaleType = newType)
    }

    override fun updateGraphScaleType(graphScaleType: GraphScaleType) = update { copy(graphScaleType = graphScaleType) }

    override fun updateGraphPeriodType(graphPeriodType: GraphPeriodType) = update { copy(graphPeriodType = graphPeriodType) }

    override fun toggleGraphComparisonType(graphComparisonType: GraphComparisonType) = update {
        // The local value shadows the receiver property, so the membership test and the plus or
        // minus work on the same collection; toggling B on {A} gives {A, B}, and toggling it again
        // gives {A}.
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

    override fun addGraphComparisonType(graphComparisonType: GraphComparisonType) {
        update { copy(graphComparisonType = graphComparisonTypes.plus(graphComparisonType)) }
    }

    override fun removeGraphComparisonType(graphComparisonType: GraphComparisonType) {
        update { copy(graphComparisonType = graphComparisonTypes.minus(graphComparisonType)) }
    }

    /**
     * Replaces all settings at once and ignores the current ones held by the receiver.
     */
    override fun updateSettings(graphSettings: GraphSettings) {
        update { graphSettings }
    }

    /**
     * Unlike the breakdown model, graphSettings is passed on without a default; if root.data is
     * null nothing is stored, since data?.copy yields null and null is assigned back.
     */
    private fun update(updateAction: GraphSettings.() -> GraphSettings) {
        val data = root.data
        root.data =
            data?.copy(
                appData = data.appData.copy(
                    graphSettings = updateAction(data.appData.graphSettings),
                ),
            )
    }
}
