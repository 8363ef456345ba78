/*
 * Wires the dashboard tile's three actions to screen launches. Each callback takes the tile view's
 * context and starts ComposeActivity with a navigation route for the intervention screen, the home
 * screen or mandate details. The consent route adds a fixed path suffix to the mandate details
 * destination.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

@Composable
fun TormeVikTileContent(tileView: TormeVikDashboardTileView) {
    // Every action starts a new activity from the tile view's context rather than navigating
    // inside an existing host.
    TormeVikDashboardComponent(
        onOpenTormeVikIntervention = {
            val context = tileView.context
            context.startActivity(
                ComposeActivity.createIntent(
                    tileView.context,
                    NavigationRoute(NavigationRoutes.tormeVikIntervention.destination)
                )
            )
        },
        onOpenHomeScreen = {
            val context = tileView.context
            context.startActivity(
                ComposeActivity.createIntent(
                    tileView.context,
                    NavigationRoute(NavigationRoutes.tormeVikHome.destination)
                )
            )
        },
        onOpenConsent = {
            val context = tileView.context
            context.startActivity(
                ComposeActivity.createIntent(
                    tileView.context,
                    NavigationRoute(NavigationRoutes.mandateDetails.destination + "/HEMSCAR/false")
                )
            )
        }
    )
}
