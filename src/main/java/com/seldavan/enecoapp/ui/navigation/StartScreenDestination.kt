/*
 * Renders the start screen for the navigation graph, passing the constructor's navController and
 * scaffoldStateManager straight to StartScreen and never reading the back stack entry.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.start.StartScreen

/**
 * Start screen destination and composable body.
 */
class StartScreenDestination(
    private val navController: NavHostController,
    private val scaffoldStateManager: ScaffoldStateManager,
) {

    /**
     * Composable body rendered by the navigation graph.
     */
    @Composable
    fun AnimatedContentScope.Content(
        @Suppress("UNUSED_PARAMETER") it: NavBackStackEntry,
    ) {
        // No callbacks are built here; StartScreen makes its own navigation calls with the
        // controller it receives.
        StartScreen(
            navController = navController,
            scaffoldStateManager = scaffoldStateManager,
        )
    }
}
