/*
 * Shows LorveZoFinishedScreen with an up action bound to the controller, while the scope and entry
 * go unused.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoFinishedScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope

internal class LorveZoFinishedComposable(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // remember keyed on navController reuses one NavigateUpOrFinishReference across
        // recompositions, which gives the screen a stable callback until the controller changes.
        LorveZoFinishedScreen(
            onNavigateUp = remember(navController) { NavigateUpOrFinishReference(navController) },
        )
    }
}
