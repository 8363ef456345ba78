/*
 * Shows the holiday-mode screen and wires only its up action. That action goes to
 * navigateUpOrFinish on the controller, and the shared scaffold manager is passed straight through
 * to the screen.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.teldador.holiday.TeldadorHolidayModeScreen

/**
 * Takes navController before scaffoldStateManager, which is the reverse of the other destination
 * classes, so any positional construction must follow this order.
 */
class TeldadorHolidayModeDestination(
    private val navController: NavHostController,
    private val scaffoldStateManager: ScaffoldStateManager
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        TeldadorHolidayModeScreen(
            onNavigateUp = { navigateBack(navController) },
            manager = scaffoldStateManager
        )
    }

    companion object {
        fun navigateBack(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }
    }
}
