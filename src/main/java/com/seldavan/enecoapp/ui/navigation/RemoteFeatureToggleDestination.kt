/*
 * Navigation destination that shows the remote feature toggle screen; it uses no arguments,
 * dependencies or callbacks, so the back stack entry goes unused.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.seldavan.enecoapp.ui.screens.developer.RemoteFeatureToggleScreen

internal object RemoteFeatureToggleDestination {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        RemoteFeatureToggleScreen()
    }
}
