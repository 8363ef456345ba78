/*
 * Full-screen destination hosting the energy radar product screen, turning each of its callbacks
 * into a navigation call. A language change navigates up or finishes, a product selection pushes
 * the detail route with the callback value appended, and the explanation action opens the
 * explanation route.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.energyradar.EnergyRadarProductScreen

class EnergyRadarProductComposable(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavController
) :
    ComposableScreenLegacy {
    @Composable
    override fun content(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The detail route is built as the destination plus "/" and the callback value, so the
        // value becomes a path segment. The detail sheet parses its date argument with
        // LocalDate.parse, so the value must arrive in ISO form. The explanation uses the plain
        // route instead.
        EnergyRadarProductScreen(
            scaffoldStateManager = scaffoldStateManager,
            onLanguageChange = {
                navController.navigateUpOrFinish()
            },
            onNavigateToEnergyRadarProductDetail = {
                navController.navigate(
                    route = NavigationRoutes.energyRadarProductDetail.destination + "/$it"
                )
            },
            onNavigateToEnergyRadarExplanation = {
                navController.navigate(
                    route = NavigationRoutes.energyRadarExplanation.route
                )
            }
        )
    }
}
