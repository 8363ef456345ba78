package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikWeekScheduleScreen

/**
 * Smart charging week schedule destination and composable body.
 *
 */
class TormeVikWeekScheduleDestination(
    private val navController: NavHostController,
) {
    /**
     * Composable body rendered by the navigation graph.
     */
    @Composable
    fun AnimatedContentScope.Content(it: NavBackStackEntry) {
        // The only callback is navigating up; the schedule screen starts no other navigation.
        TormeVikWeekScheduleScreen(
            onNavigateUp = { navigateUp(navController) }
        )
    }

    companion object Handlers {
        /**
         * Navigate back to the previous screen.
         */
        fun navigateUp(navController: NavHostController) {
            // Finishes instead when nothing can be popped, so the screen cannot get stuck with no
            // back target.
            navController.navigateUpOrFinish()
        }
    }
}
