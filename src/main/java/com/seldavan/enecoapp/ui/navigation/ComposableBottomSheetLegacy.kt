/*
 * Contract for what a bottom-sheet destination draws inside the sheet.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Bottom-sheet destination body, registered through defaultBottomSheet.
 */
interface ComposableBottomSheetLegacy {
    /**
     * Gets the sheet's column scope and the destination's back-stack entry, which carries its
     * arguments.
     */
    @Composable
    fun content(scope: ColumnScope, navBackStackEntry: NavBackStackEntry)
}
