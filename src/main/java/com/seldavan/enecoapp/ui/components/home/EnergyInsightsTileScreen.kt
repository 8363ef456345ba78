/*
 * Wires the Energy Insights dashboard tile to its detail screen. render shows the tile component
 * with a callback that starts a ComposeActivity for the detail route, using the view's context.
 */
package com.seldavan.enecoapp.ui.components.home

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

class EnergyInsightsTileScreen(
    private val view: EnergyInsightsDashboardTileView,
) {

    @Composable
    fun render() {
        EnergyInsightsDashboardTileComponent(
            onOpenDetails = { openEnergyInsightsDetail(view) },
        )
    }

    companion object {
        /**
         * Because this sits in the companion object, no screen instance is needed; only the view
         * that supplies the context.
         */
        fun openEnergyInsightsDetail(view: EnergyInsightsDashboardTileView) {
            view.context.startActivity(
                ComposeActivity.createIntent(
                    view.context,
                    NavigationRoute(NavigationRoutes.energyInsightsDetail.destination),
                ),
            )
        }
    }
}
