/*
 * Contract for what a full-screen destination draws.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Full-screen destination body, registered through defaultComposable.
 */
interface ComposableScreenLegacy {
    /**
     * Gets the transition's animated content scope and the destination's back-stack entry.
     */
    @Composable
    fun content(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry)
}
