/*
 * Wraps bottom-sheet content so that, on entering composition, it hides the software keyboard and
 * records the screen through ScreenAnalytics. It then draws the supplied content in the sheet's
 * column scope.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavBackStackEntry

class BottomSheetScreenWrapper(
    private val route: NavigationRoute,
    private val content: @Composable (ColumnScope.(NavBackStackEntry) -> Unit)
) {
    @Composable
    operator fun invoke(scope: ColumnScope, navStack: NavBackStackEntry) = with(scope) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Keyed on Unit, so the hide runs once each time this wrapper enters composition, not on
        // every recomposition. If no keyboard controller is available, nothing is hidden.
        LaunchedEffect(Unit) {
            keyboardController?.hide()
        }
        ScreenAnalytics(route)
        content.invoke(scope, navStack)
    }
}
