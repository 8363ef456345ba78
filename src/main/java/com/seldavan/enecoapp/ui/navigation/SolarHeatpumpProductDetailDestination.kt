/*
 * Shows the solar panel and heat pump product detail screen and connects its two actions. One
 * action goes up via navigateUpOrFinish; the other starts an activity from the intent the bridge
 * builds. The screen supplies its own ActivityResultLauncher, so any result returns to the screen
 * that registered it, not to this class.
 */
package com.seldavan.enecoapp.ui.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.solarsimulation.SolarPanelsHeatPumpProductDetailScreen
import org.koin.compose.viewmodel.koinViewModel

class SolarHeatpumpProductDetailDestination(private val navController: NavHostController, private val activityBridge: ActivityBridge) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) = renderContent(animatedContentScope, navBackStackEntry)
    @Composable
    fun renderContent(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

            // Arguments are positional: the view model, then the up action, then the callback that
            // receives the screen's launcher.
            SolarPanelsHeatPumpProductDetailScreen(
                koinViewModel<SolarHeatpumpViewModel>(),
                { navigateUp(navController = navController) },
                { launchSuniverseIntent(activityBridge = activityBridge, navController, it) }
            )

    }

    companion object {
        /**
         * Builds the intent with the controller's context and launches it on the given launcher in
         * one step.
         */
        fun launchSuniverseIntent(activityBridge: ActivityBridge, navController: NavHostController, activityLauncher: ActivityResultLauncher<Intent>) = activityLauncher.launch(activityBridge.getSuniverseIntent(navController.context))

        fun navigateUp(navController: NavHostController) = navController.navigateUpOrFinish()
    }
}
