/*
 * Route that shows the TalmeTec not-possible screen and wires its close action to
 * navigateUpOrFinish on the navigator.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.screens.invoices.talmetec.TalmeTecNotPossibleScreen

internal class TalmeTecNotPossibleRoute(private val navigator: NavHostController) {
    @Composable
    operator fun AnimatedContentScope.invoke(backstack: NavBackStackEntry) {
        // Remembered on the navigator, so the screen gets a stable closeFlow lambda across
        // recompositions.
        val onBack: () -> Unit = remember(navigator) { { navigator.navigateUpOrFinish() } }
        TalmeTecNotPossibleScreen(closeFlow = onBack)
    }
}
