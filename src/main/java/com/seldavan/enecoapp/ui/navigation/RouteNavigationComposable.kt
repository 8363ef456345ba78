package com.seldavan.enecoapp.ui.navigation

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.extensions.popUpToTop
import l2.NavBackStackEntry2
import l2.NavHostController
import l2.NavOptionsBuilder
import w.ComposableScope

internal class RouteNavigationComposable(
    private val navController: NavHostController,
    private val route: NavigationRoute,
    private vararg val arguments: NavigationArgument
) {
    @Composable
    operator fun invoke(composableScope: ComposableScope, entry: NavBackStackEntry2) {
        renderRoute(composableScope, entry)
    }

    @Composable
    fun renderRoute(composableScope: ComposableScope, entry: NavBackStackEntry2) {
        NavigationArgsChecker.checkNavigationArgs(composableScope, "\$this\$defaultComposable", entry, "it")

        // Navigation runs during composition, so it fires again on each recomposition of this
        // entry.
        navController.navigate(route.getDestination(*arguments)) {
            buildPopUpToTopOptions(navController, this@navigate)
        }
    }

    companion object {
        @JvmStatic
        fun buildPopUpToTopOptions(
            navController: NavHostController,
            navOptionsBuilder: NavOptionsBuilder
        ) {
            // Clearing the back stack to the top makes the target route the only way back, so up
            // from it finishes instead of returning here.
            navOptionsBuilder.popUpToTop(navController)
        }
    }
}
