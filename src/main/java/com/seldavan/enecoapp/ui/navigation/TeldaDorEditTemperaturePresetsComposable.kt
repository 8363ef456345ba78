/*
 * Shows the temperature presets editing screen for a back stack entry, with up navigation through
 * navigateUpOrFinish.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.teldador.edit.TeldaDorEditTemperaturePresetsScreen

class TeldaDorEditTemperaturePresetsComposable(private val navController: NavHostController, private val scaffoldStateManager: ScaffoldStateManager) {

    @Composable
    fun Content(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) = with(scope) {
        // This defaults to false when the entry has no arguments or the key is missing, and it is
        // handed to the screen's boilerType parameter.
        val isPartOfOnboarding = backStackEntry.arguments?.getBoolean("isOnBoarding") ?: false
        TeldaDorEditTemperaturePresetsScreen(
            onNavigateUp = { navController.navigateUpOrFinish() },
            boilerType = isPartOfOnboarding,
            scaffoldStateManager = scaffoldStateManager
        )
    }
}
