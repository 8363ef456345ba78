package com.seldavan.enecoapp.ui.navigation

import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

object NavigationArgsChecker {
    // Only the non-null parameter checks run here; the result is always false.
    @JvmStatic
    fun checkNavigationArgs(
        composableScope: AnimatedContentScope,
        scopeName: String,
        entry: NavBackStackEntry,
        entryName: String
    ): Boolean {
        // Callers ignore this result, so returning false never blocks rendering.
        return false
    }
}
