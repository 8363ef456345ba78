/*
 * Shows the shared self-service screen with the track-and-trace qualifier as a navigation
 * destination. It first clears the floating action button manager, then composes the screen with
 * the five callbacks given at construction.
 */
package com.seldavan.enecoapp.ui.screens.start

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.seldavan.enecoapp.shared.common.di.SelfServiceScreenQualifier
import com.seldavan.enecoapp.ui.components.fab.FloatingActionButtonManager
import com.seldavan.enecoapp.ui.screens.selfservice.SelfServiceScreen

class LorveZoSelfServiceContent(
    val fabManager: FloatingActionButtonManager,
    val onBackClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onMoreClick: () -> Unit,
    val onRefreshClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // clear runs in the composable body rather than in an effect, so it executes on every
        // recomposition of this destination, each time before SelfServiceScreen is composed.
        fabManager.clear()
        SelfServiceScreen(
            SelfServiceScreenQualifier.TRACK_AND_TRACE,
            onBackClick,
            onHelpClick,
            onSettingsClick,
            onMoreClick,
            onRefreshClick
        )
    }
}
