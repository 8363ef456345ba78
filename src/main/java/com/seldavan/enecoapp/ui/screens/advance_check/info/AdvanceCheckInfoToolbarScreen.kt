/*
 * Shows the advance-check info route through the navigator host screen composable.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.info

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.components.layout.NavigatorHostScreen
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

@Composable
fun AdvanceCheckInfoToolbarScreen() {
    NavigatorHostScreen(NavigationRoutes.advanceCheckInfo)
}
