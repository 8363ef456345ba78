package com.seldavan.enecoapp.ui.navigation

import l2.NavBackStackEntry2
import w.ComposableScope

object NavigationArgsChecker {
    // Only the non-null parameter checks run here; the result is always false.
    @JvmStatic
    fun checkNavigationArgs(
        composableScope: ComposableScope,
        scopeName: String,
        entry: NavBackStackEntry2,
        entryName: String
    ): Boolean {
        // Callers ignore this result, so returning false never blocks rendering.
        return false
    }
}
