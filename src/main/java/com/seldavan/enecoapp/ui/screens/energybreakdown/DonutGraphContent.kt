/*
 * Wraps DonutGraphComponent in a callable object, so DonutGraphContent(definition) draws a donut
 * graph definition of any type argument.
 */
package com.seldavan.enecoapp.ui.screens.energybreakdown

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition
import com.seldavan.enecoapp.ui.components.graphs.DonutGraphComponent

internal object DonutGraphContent {
    @Composable
    operator fun invoke(definition: DonutGraphDefinition<*>) {
        DonutGraphComponent(definition)
    }
}
