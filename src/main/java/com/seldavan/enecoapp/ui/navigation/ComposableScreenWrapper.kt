/*
 * Wraps a full-screen destination so that ScreenAnalytics is recorded for its route before the
 * supplied content is drawn in the animated content scope. Unlike the bottom-sheet wrapper, it
 * does not touch the keyboard.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class ComposableScreenWrapper(
    private val route: NavigationRoute,
    private val content: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit)
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, navStack: NavBackStackEntry) = with(scope) {
        ScreenAnalytics(route)
        content.invoke(scope, navStack)
    }
}
