/*
 * Wraps the LorveZo dashboard as a navigation destination, passing the back and help callbacks
 * given at construction by name to LorveZoDashboardScreen on each composition.
 */
package com.seldavan.enecoapp.ui.screens.start

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoDashboardScreen

class LorveZoDashboardContent(
    val onBackClick: () -> Unit,
    val onHelpClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        LorveZoDashboardScreen(
            onBackClick = onBackClick,
            onHelpClick = onHelpClick
        )
    }
}
