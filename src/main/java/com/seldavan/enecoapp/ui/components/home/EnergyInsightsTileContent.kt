package com.seldavan.enecoapp.ui.components.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDashboardTileViewModelOutput

/**
 * Renders the Energy Insights tile content for a given output with a fixed modifier.
 */
class EnergyInsightsTileContent(
    private val modifier: Modifier,
) {
    /**
     * Holds one modifier so every call renders with the same layout and only the output varies.
     */
    @Composable
    operator fun invoke(output: EnergyInsightsDashboardTileViewModelOutput) {
        Content(modifier, output)
    }
}
