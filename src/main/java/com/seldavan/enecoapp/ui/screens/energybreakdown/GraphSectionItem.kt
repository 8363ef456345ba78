/*
 * Lays out the graph section as a padded, colored column that holds the price selector followed by
 * the donut graph.
 */
package com.seldavan.enecoapp.ui.screens.energybreakdown

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel
import com.seldavan.enecoapp.ui.components.graphs.GraphPriceSelectorComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.extensions.token.toColor

// Top row of the breakdown list: price selector above the donut graph.
internal class GraphSectionItem(
    private val style: EnergyBreakdownDetailsViewModel.Style,
    private val default: EnergyBreakdownDetailsViewModel.Output.Default,
) {
    /**
     * Reads the style and output fixed at construction, so showing a changed output needs a new
     * item instance.
     */
    @Composable
    fun Render() {
        // Leading and trailing insets map to start and end, so they follow the layout direction,
        // and background comes before padding, so the color fills the insets too.
        val contentPadding: Padding = style.contentPadding
        Column(
            modifier =
                Modifier
                    .background(color = style.graphBackgroundColor.toColor())
                    .padding(
                        start = contentPadding.leading.dp,
                        top = contentPadding.top.dp,
                        end = contentPadding.trailing.dp,
                        bottom = contentPadding.bottom.dp,
                    ),
        ) {
            GraphPriceSelectorComponent(default.priceGraphSelector)

            // The donut definition is loadable, and its content lambda receives the definition and
            // draws it through DonutGraphContent.
            LoadableContent(default.donutGraphDefinition) { content ->
                DonutGraphContent(content)
            }
        }
    }
}
