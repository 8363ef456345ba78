/*
 * Redirects a destination to another route. When the entry is composed, a one-off effect navigates
 * to the route built from the stored arguments, using options applied by buildPopUpToTopOptions.
 * The composable itself draws nothing.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.seldavan.enecoapp.ui.extensions.popUpToTop
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.compose.animation.AnimatedContentScope

internal class RouteNavigationComposable(
    private val navController: NavHostController,
    private val route: NavigationRoute,
    private vararg val arguments: NavigationArgument
) {
    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {
        renderRoute(composableScope, entry)
    }

    @Composable
    fun renderRoute(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {
        NavigationArgsChecker.checkNavigationArgs(composableScope, "\$this\$defaultComposable", entry, "it")

        // Navigation runs once as an effect keyed on this entry, not on each recomposition.
        LaunchedEffect(entry) {
            // The vararg arguments are spread back into getDestination in the order given to the
            // constructor.
            navController.navigate(route.getDestination(*arguments)) {
                buildPopUpToTopOptions(navController, this@navigate)
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildPopUpToTopOptions(
            navController: NavHostController,
            navOptionsBuilder: NavOptionsBuilder
        ) {
            // Delegates to the popUpToTop extension with the same controller that performs the
            // navigation.
            navOptionsBuilder.popUpToTop(navController)
        }
    }
}
